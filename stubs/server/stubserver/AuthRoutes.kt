package stubserver

/** /app/auth/...: the anchor's accounts from seed.json (the login issue fills this in). */
object AuthRoutes {
    fun register(server: StubServer) {
    }
}
