package common;

/** Gives the id of the app session that the offer SDK's requests carry; handed in by ApiClient's caller. */
public interface SessionIdProvider {
    String getSessionId();
}
