// Stand-in for Cloud Firestore (no Firebase artifact is served): a real in-memory document store with
// the members this app calls. Documents are maps of fields; objects are written and read through their
// getters and setters as the real mapper does; results come as the served play-services Task.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Method
import org.json.JSONObject
import java.util.UUID

class FirebaseFirestore {
    private val collections = HashMap<String, LinkedHashMap<String, MutableMap<String, Any?>>>()
    private val listeners = HashMap<String, MutableList<EventListener<DocumentSnapshot>>>()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    internal fun read(collection: String, id: String): Map<String, Any?>? =
        synchronized(this) { collections[collection]?.get(id)?.toMap() }

    internal fun readAll(collection: String): List<Pair<String, Map<String, Any?>>> =
        synchronized(this) { collections[collection]?.map { it.key to it.value.toMap() } ?: emptyList() }

    internal fun write(ref: DocumentReference, change: (MutableMap<String, Any?>?) -> MutableMap<String, Any?>?): Task<Void> {
        val changed = synchronized(this) {
            val docs = collections.getOrPut(ref.collectionPath) { LinkedHashMap() }
            val data = change(docs[ref.id]) ?: return Tasks.forException(FirebaseFirestoreException("NOT_FOUND: ${ref.path}"))
            docs[ref.id] = data
            listeners[ref.path]?.toList().orEmpty()
        }
        if (changed.isNotEmpty()) {
            val snapshot = ref.snapshot()
            changed.forEach { it.onEvent(snapshot, null) }
        }
        // The write completes before returning, and listeners run on the calling thread inside it,
        // whereas real Firestore finishes writes and delivers snapshots asynchronously.
        return Tasks.forResult(null)
    }

    internal fun listen(ref: DocumentReference, listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        synchronized(this) { listeners.getOrPut(ref.path) { mutableListOf() }.add(listener) }
        // The first snapshot reaches the listener synchronously, before the registration is
        // returned; the real client delivers it later on its executor.
        listener.onEvent(ref.snapshot(), null)
        return ListenerRegistration { synchronized(this) { listeners[ref.path]?.remove(listener) } }
    }

    companion object {
        // The server's data (meta-data/data and the codes) ships in stubs/firestore-seed.json.
        private val instance = FirebaseFirestore().apply {
            // The shared instance is filled from a resource bundled with the classes, not from a
            // server, and needs no initialized Firebase app, which the real getInstance requires.
            val seed = JSONObject(FirebaseFirestore::class.java.getResource("/firestore-seed.json")!!.readText())
            for (collection in seed.keys()) {
                val docs = seed.getJSONObject(collection)
                for (id in docs.keys()) {
                    val doc = docs.getJSONObject(id)
                    write(collection(collection).document(id)) {
                        doc.keys().asSequence().associateWithTo(LinkedHashMap()) { Mapper.toValue(doc.get(it)) }
                    }
                }
            }
        }

        @JvmStatic
        fun getInstance() = instance

        internal fun newId() = UUID.randomUUID().toString().replace("-", "").substring(0, 20)
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : Exception(message)

/** A write that adds [operand] to the number stored in the field. */
class FieldValue private constructor(internal val operand: Long) {
    companion object {
        @JvmStatic
        fun increment(l: Long) = FieldValue(l)
    }
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<(Map<String, Any?>) -> Boolean> = emptyList(),
    private val order: String? = null,
    private val count: Long = Long.MAX_VALUE,
) {
    private fun filter(field: String, test: (Any?) -> Boolean) =
        Query(firestore, collectionPath, filters + { data: Map<String, Any?> -> test(data[field]) }, order, count)

    fun whereEqualTo(field: String, value: Any?) = filter(field) { equal(it, value) }

    fun whereNotEqualTo(field: String, value: Any?) = filter(field) { it != null && !equal(it, value) }

    fun whereGreaterThanOrEqualTo(field: String, value: Any) = filter(field) { compare(it, value)?.let { c -> c >= 0 } == true }

    fun orderBy(field: String) = Query(firestore, collectionPath, filters + { data: Map<String, Any?> -> data[field] != null }, field, count)

    fun limit(limit: Long) = Query(firestore, collectionPath, filters, order, limit)

    fun get(): Task<QuerySnapshot> {
        // Without orderBy, results come in insertion order, not sorted by document ID as real
        // Firestore returns them.
        var docs = firestore.readAll(collectionPath).filter { (_, data) -> filters.all { it(data) } }
        // Values of different types compare as equal here and keep their order, whereas real
        // Firestore sorts mixed types by a fixed type order.
        order?.let { field -> docs = docs.sortedWith { a, b -> compare(a.second[field], b.second[field]) ?: 0 } }
        val refs = docs.take(count.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
            .map { (id, data) -> QueryDocumentSnapshot(DocumentReference(firestore, collectionPath, id), data) }
        return Tasks.forResult(QuerySnapshot(refs))
    }

    private companion object {
        fun equal(a: Any?, b: Any?) = if (a is Number && b is Number) compare(a, b) == 0 else a == b

        @Suppress("UNCHECKED_CAST")
        fun compare(a: Any?, b: Any?): Int? = when {
            a is Number && b is Number ->
                if (a is Double || b is Double || a is Float || b is Float) a.toDouble().compareTo(b.toDouble())
                else a.toLong().compareTo(b.toLong())
            a is Comparable<*> && b != null && a.javaClass == b.javaClass -> (a as Comparable<Any>).compareTo(b)
            else -> null
        }
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    fun document() = document(FirebaseFirestore.newId())

    fun document(documentPath: String) = DocumentReference(firestore, collectionPath, documentPath)

    fun add(data: Any): Task<DocumentReference> {
        val ref = document()
        ref.set(data)
        return Tasks.forResult(ref)
    }
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    val id: String,
) {
    val path get() = "$collectionPath/$id"

    fun collection(collectionPath: String) = CollectionReference(firestore, "$path/$collectionPath")

    internal fun snapshot() = DocumentSnapshot(this, firestore.read(collectionPath, id))

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    fun set(data: Any): Task<Void> = firestore.write(this) { Mapper.toMap(data) }

    fun update(field: String, value: Any?): Task<Void> = firestore.write(this) { old ->
        old?.apply {
            // An increment on a double field is truncated to a long here, whereas real Firestore
            // adds it as a double.
            this[field] = if (value is FieldValue) ((this[field] as? Number)?.toLong() ?: 0L) + value.operand else Mapper.toValue(value)
        }
    }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>) = firestore.listen(this, listener)
}

open class DocumentSnapshot internal constructor(val reference: DocumentReference, private val data: Map<String, Any?>?) {
    val id get() = reference.id

    fun <T> toObject(valueType: Class<T>): T? = data?.let { Mapper.toObject(it, valueType) }
}

class QueryDocumentSnapshot internal constructor(reference: DocumentReference, data: Map<String, Any?>) :
    DocumentSnapshot(reference, data)

class QuerySnapshot internal constructor(val documents: List<QueryDocumentSnapshot>) : Iterable<QueryDocumentSnapshot> {
    val isEmpty get() = documents.isEmpty()

    override fun iterator() = documents.iterator()
}

/** Objects to fields and back, through public getX / isX and setX methods, as Firestore maps them. */
internal object Mapper {
    private fun propertyName(method: Method, prefix: String) =
        method.name.removePrefix(prefix).replaceFirstChar { it.lowercaseChar() }

    private fun getters(type: Class<*>) = type.methods.filter { m ->
        m.parameterCount == 0 && m.declaringClass != Any::class.java &&
            ((m.name.startsWith("get") && m.name.length > 3) || (m.name.startsWith("is") && m.name.length > 2 && m.returnType == Boolean::class.javaPrimitiveType))
    }

    fun toValue(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Long, is Double -> value
        is Int, is Short, is Byte -> (value as Number).toLong()
        is Float -> value.toDouble()
        else -> toMap(value)
    }

    fun toMap(value: Any): MutableMap<String, Any?> {
        return getters(value.javaClass).associateTo(LinkedHashMap()) { m ->
            propertyName(m, if (m.name.startsWith("get")) "get" else "is") to toValue(m.invoke(value))
        }
    }

    fun <T> toObject(data: Map<String, Any?>, type: Class<T>): T {
        val result = type.getDeclaredConstructor().newInstance()
        val setters = type.methods.filter { it.name.startsWith("set") && it.parameterCount == 1 }
            .associateBy { propertyName(it, "set") }
        data.forEach { (field, value) ->
            val setter = setters[field] ?: return@forEach
            setter.invoke(result, convert(value, setter.parameterTypes[0]))
        }
        return result
    }

    private fun convert(value: Any?, type: Class<*>): Any? = when {
        value == null -> if (type.isPrimitive) throw IllegalArgumentException("null for a $type field") else null
        type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> (value as Number).toLong()
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> (value as Number).toInt()
        type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType -> (value as Number).toDouble()
        else -> value
    }
}
