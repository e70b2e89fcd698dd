/*
 * Tracks network connectivity for the whole app through one shared instance and fans out connect
 * and disconnect events to registered listeners. The system connectivity broadcast receiver is
 * registered only while at least one listener is present: adding the first registers it and
 * removing the last unregisters it.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import util.SingletonHolder;

import java.util.ArrayList;
import java.util.List;

public final class ConnectivityMonitor {
  private static final SingletonHolder<ConnectivityMonitor, Context> factory = new SingletonHolder<>(ConnectivityMonitor::new);

  private final Context context;
  private final ConnectivityManager connectivityManager;
  private final List<ConnectivityListener> listeners = new ArrayList<>();
  private final ConnectivityReceiver receiver = new ConnectivityReceiver();

  private ConnectivityMonitor(Context ctx) {
    context = ctx.getApplicationContext();
    connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  public static ConnectivityMonitor getInstance(Context ctx) {
    return factory.get(ctx);
  }

  public void addListener(ConnectivityListener listener) {
    // The receiver is registered on the transition from zero listeners, so repeated adds do not
    // register it twice.
    if (listeners.isEmpty()) {
      context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
    // Duplicates are allowed; a listener added twice is notified twice and must be removed twice.
    listeners.add(listener);
  }

  public boolean isConnected() {
    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }

  public void removeListener(ConnectivityListener listener) {
    // Removing an unknown listener returns false and leaves the registration alone.
    if (listeners.remove(listener) && listeners.isEmpty()) {
      context.unregisterReceiver(receiver);
    }
  }

  private final class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
      if (networkInfo != null) {
        // Re-queries the manager for that network type so the decision reflects current state
        // rather than the possibly stale broadcast extra.
        networkInfo = connectivityManager.getNetworkInfo(networkInfo.getType());
      }
      boolean isConnected = networkInfo != null && networkInfo.isConnected();
      // Iterates over a copy so a listener may remove itself during its callback without a
      // ConcurrentModificationException.
      for (ConnectivityListener listener : new ArrayList<>(listeners)) {
        if (isConnected) {
          listener.onConnected();
        } else {
          listener.onDisconnected();
        }
      }
    }
  }

  public interface ConnectivityListener {
    void onConnected();
    void onDisconnected();
  }
}
