// Stand-in for the server's entrance ("lantern") library lists: the lives and the on-shelf files a live can
// point to, each marked when it already is one of that live's lanterns (kept in RoomRoutes.lanterns).
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** GET /app/lantern/getLiveList and /app/lantern/getSilkBagList (EntranceLibraryActivity's two tabs). */
object EntranceRoutes {
    private fun lives(): List<JsonObject> =
        (StubServer.seed.getAsJsonObject("room")?.getAsJsonArray("lives") ?: JsonArray()).map { it.asJsonObject }

    /** relationIds of the live's lanterns of one kind: 0 lives, else files. */
    private fun bound(liveId: String, live: Boolean): Set<String> =
        RoomRoutes.lanterns[liveId].orEmpty().filter { (it["type"] == 0) == live }.map { it["relationId"].toString() }.toSet()

    private fun <T> page(list: List<T>, call: Call): Map<String, Any> {
        val pageNo = call.param("pageNo").toInt()
        val size = call.param("pageSize").toInt()
        return mapOf("list" to list.drop((pageNo - 1) * size).take(size), "pageNum" to pageNo, "total" to list.size)
    }

    fun register(server: StubServer) {
        // the other lives (search in the title), isBinding when already a lantern of live "id"
        server.route("GET", "/app/lantern/getLiveList") { call ->
            val liveId = call.param("id")
            val search = call.params["search"].orEmpty()
            val found = lives().filter { it["id"].asString != liveId && it["title"].asString.contains(search) }.map { l ->
                val bean = l.deepCopy()
                bean.remove("username")
                bean.addProperty("status", if (RoomRoutes.rooms.any { it.liveId == l["id"].asString && it.status == 1 }) 1 else 0)
                bean.addProperty("isBinding", l["id"].asString in bound(liveId, true))
                bean
            }
            page(found, call)
        }
        // the on-shelf files (class and name filters), isPut 0 when already a lantern of the live
        server.route("GET", "/app/lantern/getSilkBagList") { call ->
            val liveId = call.param("liveId")
            val name = call.params["name"].orEmpty()
            val classId = call.params["silkBagClassId"]
            val found = synchronized(FileRoutes) {
                FileRoutes.shelf.mapNotNull { id -> FileRoutes.files.firstOrNull { it.id == id } }
                    .filter { it.name.contains(name) && (classId == null || it.classId == classId) }
                    .map { f ->
                        mapOf(
                            "createTime" to f.createTime, "id" to f.id, "imgName" to f.videoName, "imgUrl" to f.url,
                            "isPut" to (if (f.id in bound(liveId, false)) 0 else 1), "name" to f.name,
                            "silkBagClassId" to f.classId, "text" to f.text,
                            "type" to f.type, "url" to f.url, "videoId" to f.videoId, "videoName" to f.videoName
                        )
                    }
            }
            page(found, call)
        }
    }
}
