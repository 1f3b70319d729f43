package com.lorvidor.fizbot

import android.content.Context
import android.os.Looper
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File

/**
 * The host's part for the tests: the stand-in server started once in this JVM with the app pointed at it,
 * a signed-in session as the sign-in screens leave it, and waiting for the app's background work.
 */
object TestHost {
    private val root: File = generateSequence(File("").absoluteFile) { it.parentFile }.first { File(it, "stubs/server").isDirectory }

    val server: StubServer by lazy {
        StubServer(File(root, "src/main/graphql/schema.graphqls").path, File(root, "stubs/server/seed.json").path).also { it.start(0) }
    }

    /** Points the app's service URLs at the stand-in server. */
    fun useServer(): StubServer {
        StaticVariables.graphQLURL = server.url()
        StaticVariables.uploadURL = server.url()
        StaticVariables.connectivityCheckAddress = "127.0.0.1"
        StaticVariables.connectivityCheckPort = server.port()
        return server
    }

    /** Stores the tokens the login mutation answers for [userId], as ActivitySmsConfirm does. */
    fun signIn(context: Context, userId: String = "1") {
        val (access, refresh) = useServer().signIn(userId)
        UtilPreferences(context).apply {
            setApiToken(access)
            setRefreshApiToken(refresh)
            setIsLoggedIn(true)
        }
    }

    /** Runs the main looper until [done] holds, while the network calls complete on their own threads. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}
