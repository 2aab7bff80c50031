// Stand-in for the DeepArt Effects web service (a server that cannot be had here), serving the
// calls the app makes on loopback: the style list, an upload that starts a styling job, the job's
// result (processing first, then finished) and the images. A style tints the uploaded photo
// half-way to the style's colour.
package deepart

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class DeepArtServer(private val styles: Map<String, Color> = DEFAULT_STYLES) : AutoCloseable {
    private class Job(val image: ByteArray, var polls: Int = 0)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val jobs = ConcurrentHashMap<String, Job>()
    private val nextJob = AtomicInteger()

    /** The address the app's Retrofit base URL setting takes. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/v1/noauth/styles") { exchange ->
            val list = styles.keys.joinToString(",") { id ->
                """{"id":"$id","title":"${id.replaceFirstChar(Char::uppercase)}","url":"$baseUrl/images/style/$id"}"""
            }
            exchange.reply("""{"styles":[$list]}""")
        }
        server.createContext("/v1/noauth/upload") { exchange ->
            val body = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
            val style = styles.getValue(body.getValue("styleId").jsonPrimitive.content)
            val photo = ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(body.getValue("imageBase64Encoded").jsonPrimitive.content)))
            val id = "job${nextJob.incrementAndGet()}"
            jobs[id] = Job(jpeg(tinted(photo, style)))
            exchange.reply("""{"submissionId":"$id"}""")
        }
        server.createContext("/v1/noauth/result") { exchange ->
            val id = exchange.requestURI.query.substringAfter("submissionId=")
            val job = jobs[id]
            when {
                job == null -> exchange.reply("""{"status":"error","url":null}""")
                job.polls++ == 0 -> exchange.reply("""{"status":"processing","url":null}""")
                else -> exchange.reply("""{"status":"finished","url":"$baseUrl/images/result/$id"}""")
            }
        }
        server.createContext("/images/") { exchange ->
            val (kind, id) = exchange.requestURI.path.removePrefix("/images/").split("/")
            val bytes = when (kind) {
                "style" -> jpeg(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB).apply {
                    createGraphics().run { color = styles.getValue(id); fillRect(0, 0, 64, 64) }
                })
                else -> jobs.getValue(id).image
            }
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun HttpExchange.reply(json: String) {
        val bytes = json.toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(200, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    private fun tinted(photo: BufferedImage, style: Color): BufferedImage {
        val out = BufferedImage(photo.width, photo.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until photo.width) for (y in 0 until photo.height) {
            val c = Color(photo.getRGB(x, y))
            out.setRGB(x, y, Color((c.red + style.red) / 2, (c.green + style.green) / 2, (c.blue + style.blue) / 2).rgb)
        }
        return out
    }

    private fun jpeg(image: BufferedImage): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()

    companion object {
        val DEFAULT_STYLES = mapOf("ocean" to Color(0x1565C0), "sunset" to Color(0xEF6C00), "forest" to Color(0x2E7D32))
    }
}
