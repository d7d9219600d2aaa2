// Stand-in for the server's silk bag (video guide) library: tags and files seeded from seed.json "files",
// with the on-shelf list (and its order) kept in memory.
package stubserver

import com.google.gson.JsonParser

/** /app/silkBagClass/... and /app/silkBag/...: all files, the on-shelf list, put on / take off shelf, sort. */
object FileRoutes {
    class Tag(val id: String, val name: String, val createTime: Long)
    class File(val id: String, val name: String, val type: Int, val classId: String, val url: String,
               val text: String, val videoId: String, val videoName: String, val createTime: Long)

    private val tags = mutableListOf<Tag>()
    val files = mutableListOf<File>()
    /** Ids of the files on the shelf, in their shown order. */
    val shelf = mutableListOf<String>()

    fun register(server: StubServer) {
        load(server)
        server.route("GET", "/app/silkBagClass/getList") { synchronized(this) { tags.map(::tagJson) } }
        server.route("GET", "/app/silkBagClass/getLiveList") {
            synchronized(this) {
                val used = shelf.map { id -> file(id).classId }.toSet()
                tags.filter { it.id in used }.map(::tagJson)
            }
        }
        server.route("GET", "/app/silkBag/getAppSilkBagList") { call ->
            synchronized(this) {
                val found = filter(files, call)
                mapOf("list" to page(found, call).map { fileJson(it) }, "pageNum" to pageNo(call), "total" to found.size)
            }
        }
        server.route("GET", "/app/silkBag/getAppPutSilkBagList") { call ->
            synchronized(this) { page(filter(shelf.map(::file), call), call).map { fileJson(it) } }
        }
        server.route("GET", "/app/silkBag/putShelfSilkBag") { call ->
            synchronized(this) {
                val ids = call.param("ids").split(',').filter { it.isNotEmpty() }
                ids.forEach { file(it) }
                ids.filter { it !in shelf }.forEach { shelf += it }
                "上架成功"
            }
        }
        server.route("GET", "/app/silkBag/offShelfSilkBag") { call ->
            synchronized(this) {
                if (!shelf.remove(call.param("id"))) throw Fail(500, "该视频导办未上架")
                "下架成功"
            }
        }
        server.route("POST", "/app/silkBag/sortIosPutSilkBagList") { call ->
            synchronized(this) {
                // The listed files keep the shelf places they hold between them, ordered by their sort value.
                val sorted = JsonParser.parseString(call.param("silkBagDtoList")).asJsonArray
                    .map { it.asJsonObject }.sortedBy { it["sort"].asInt }.map { it["id"].asString }
                    .filter { it in shelf }
                val places = sorted.map { shelf.indexOf(it) }.sorted()
                places.forEachIndexed { i, place -> shelf[place] = sorted[i] }
                "排序成功"
            }
        }
    }

    private fun load(server: StubServer) {
        synchronized(this) {
            tags.clear(); files.clear(); shelf.clear()
            val seed = server.seed.getAsJsonObject("files") ?: return
            seed.getAsJsonArray("tags").map { it.asJsonObject }.forEach {
                tags += Tag(it["id"].asString, it["name"].asString, it["createTime"].asLong)
            }
            seed.getAsJsonArray("files").map { it.asJsonObject }.forEach {
                files += File(it["id"].asString, it["name"].asString, it["type"].asInt, it["classId"].asString,
                    it["url"].asString, it["text"].asString, it["videoId"].asString, it["videoName"].asString,
                    it["createTime"].asLong)
            }
            seed.getAsJsonArray("shelf").forEach { shelf += it.asString }
        }
    }

    private fun file(id: String) = files.firstOrNull { it.id == id } ?: throw Fail(500, "视频导办不存在")

    private fun filter(list: List<File>, call: Call): List<File> {
        val name = call.params["name"]
        val classId = call.params["silkBagClassId"]
        return list.filter { (name.isNullOrEmpty() || it.name.contains(name)) && (classId == null || it.classId == classId) }
    }

    private fun pageNo(call: Call) = call.param("pageNo").toInt()

    private fun page(list: List<File>, call: Call): List<File> {
        val size = call.param("pageSize").toInt()
        return list.drop((pageNo(call) - 1) * size).take(size)
    }

    private fun tagJson(t: Tag) = mapOf("createTime" to t.createTime, "id" to t.id, "name" to t.name)

    /** isPut 0: already on the shelf; 1: can be put on it. */
    private fun fileJson(f: File) = mapOf(
        "createTime" to f.createTime, "id" to f.id, "isPut" to (if (f.id in shelf) 0 else 1), "name" to f.name,
        "silkBagClass" to tags.firstOrNull { it.id == f.classId }?.name.orEmpty(), "silkBagClassId" to f.classId,
        "text" to f.text, "type" to f.type, "url" to f.url, "videoId" to f.videoId, "videoName" to f.videoName
    )
}
