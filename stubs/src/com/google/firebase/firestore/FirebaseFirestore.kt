/*
 * Stand-in for firebase-firestore, which no registry here serves: a small in-memory document store
 * with only the members the app calls (collection, document, get, set with merge, add, snapshot
 * listeners, orderBy, limit and the result types). Data lives for the life of the process. Results
 * arrive through the real play-services Task, on the main thread like the real client's.
 */
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.Gson
import java.util.UUID

class FirebaseFirestoreException(message: String) : Exception(message)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class SetOptions internal constructor(internal val merge: Boolean) {
    companion object {
        fun merge() = SetOptions(true)
    }
}

class FirebaseFirestore private constructor() {
    // collection path -> document id -> fields
    internal val data = mutableMapOf<String, MutableMap<String, Map<String, Any?>>>()
    internal val listeners = mutableListOf<Pair<String, () -> Unit>>()

    fun collection(path: String) = CollectionReference(this, path)

    internal fun <T> done(result: T): Task<T> = TaskCompletionSource<T>().apply { setResult(result) }.task

    internal fun changed(collection: String) {
        synchronized(this) { listeners.filter { it.first == collection }.map { it.second } }.forEach { it() }
    }

    companion object {
        private val instance = FirebaseFirestore()
        @JvmStatic fun getInstance() = instance
    }
}

open class Query internal constructor(
    internal val db: FirebaseFirestore,
    internal val path: String,
    private val order: Pair<String, Direction>? = null,
    private val max: Long = Long.MAX_VALUE
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun orderBy(field: String, direction: Direction = Direction.ASCENDING) = Query(db, path, field to direction, max)

    fun limit(limit: Long) = Query(db, path, order, limit)

    /**
     * The task completes before it is returned, unlike the real client, which completes it after
     * the backend or cache answers.
     */
    fun get(): Task<QuerySnapshot> = db.done(snapshot())

    /**
     * The listener fires at once and on each write, on the caller's or writer's thread, unlike the
     * real client, which delivers on the main thread.
     */
    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        val entry = path to { listener.onEvent(snapshot(), null) }
        synchronized(db) { db.listeners += entry }
        entry.second()
        return ListenerRegistration { synchronized(db) { db.listeners.remove(entry) } }
    }

    private fun snapshot(): QuerySnapshot {
        var docs = synchronized(db) { db.data[path].orEmpty().map { (id, fields) -> DocumentSnapshot(id, fields) } }
        // Documents missing the ordered field stay in, sorted first; the real client drops them.
        order?.let { (field, direction) ->
            val comparator = compareBy<DocumentSnapshot, Comparable<Any>?>(nullsFirst()) {
                @Suppress("UNCHECKED_CAST")
                it.get(field) as? Comparable<Any>
            }
            docs = docs.sortedWith(if (direction == Direction.DESCENDING) comparator.reversed() else comparator)
        }
        return QuerySnapshot(docs.take(max.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()))
    }
}

class CollectionReference internal constructor(db: FirebaseFirestore, path: String) : Query(db, path) {
    fun document(id: String) = DocumentReference(db, path, id)

    fun document() = document(UUID.randomUUID().toString())

    fun add(fields: Map<String, Any?>): Task<DocumentReference> {
        val ref = document()
        ref.write(fields, false)
        return db.done(ref)
    }
}

class DocumentReference internal constructor(
    private val db: FirebaseFirestore,
    private val collection: String,
    val id: String
) {
    fun get(): Task<DocumentSnapshot> = db.done(snapshot())

    fun set(fields: Map<String, Any?>): Task<Void?> = set(fields, SetOptions(false))

    fun set(fields: Map<String, Any?>, options: SetOptions): Task<Void?> {
        write(fields, options.merge)
        return db.done(null)
    }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        // Keyed by collection, so any write in it fires this; the real listener fires only for
        // this document.
        val entry = collection to { listener.onEvent(snapshot(), null) }
        synchronized(db) { db.listeners += entry }
        entry.second()
        return ListenerRegistration { synchronized(db) { db.listeners.remove(entry) } }
    }

    internal fun write(fields: Map<String, Any?>, merge: Boolean) {
        synchronized(db) {
            val docs = db.data.getOrPut(collection) { mutableMapOf() }
            // Merge is shallow here; real merge also merges nested maps.
            docs[id] = if (merge) docs[id].orEmpty() + fields else fields.toMap()
        }
        db.changed(collection)
    }

    private fun snapshot() = DocumentSnapshot(id, synchronized(db) { db.data[collection]?.get(id) })
}

class DocumentSnapshot internal constructor(val id: String, private val fields: Map<String, Any?>?) {
    val data: Map<String, Any?>? get() = fields

    fun exists() = fields != null

    fun get(field: String): Any? = fields?.get(field)

    fun getString(field: String): String? = fields?.get(field) as? String

    /** Maps the fields onto [type] by name, as the real client does for its POJOs. */
    fun <T> toObject(type: Class<T>): T? = fields?.let { gson.fromJson(gson.toJsonTree(it), type) }

    private companion object {
        val gson = Gson()
    }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    val isEmpty: Boolean get() = documents.isEmpty()
}
