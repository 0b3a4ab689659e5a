/*
 * Stand-in for the gateway servers the networking clients call: one local HTTP server (JDK HttpServer on
 * 127.0.0.1, a free port) answering from what each request holds.
 * - CR API, POST /viscus/cr/v1/<endpoint> (plain XML, as DUKPTInterceptor sends it without a CryptoProvider; answers
 *   are XML documents with their declaration):
 *   config answers a config carrying the shared secret and this server as host; payment, authorization, refund,
 *   preauthorization, cancellation, reversal and the other card requests answer with a new <endpoint>Guid, the
 *   amount and currency echoed (a reversal's those of its original), HTTP 200 when approved and 403 when declined;
 *   400 with an <error> answer when the amount or, for a reversal, a known original guid is missing. A cancellation
 *   also names, under its own guid name, the last approved transaction held with its amount and currency; cardpan
 *   answers the unmaskedPan read from track2Data (the digits before '='), cardtokenization a cardToken issued once
 *   for each such PAN.
 * - Ping, GET /: 200.
 * - SDK API, POST /sdk/financial/v1/<tipadjustment|preauthorization/increase|preauthorization/capture|reversal>:
 *   401 unless the hmac header is Base64(HMAC-SHA256(shared secret, body)); else as above, 403 and httpStatus
 *   403 in the body when declined; currency and original amount come from the original transaction, if known.
 * - Receipt API, PUT /v1/upload {"filename", "body"}; image upload, POST /api/readers/<serial>/files with an
 *   ssk header (401 without) and {"filename", "body" in Base64}: keep the file and answer the address it is
 *   downloaded from, GET /files/<name>.
 * Rule assumed: an amount above 1000 is declined, any other approved.
 */
package com.braberix.api.shared.networking.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import com.fasterxml.jackson.dataformat.xml.ser.ToXmlGenerator
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class GatewayStandIn(val sharedSecret: String = UUID.randomUUID().toString()) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val xml = XmlMapper()
    private val json = ObjectMapper()
    private val files = ConcurrentHashMap<String, ByteArray>()
    private val transactions = ConcurrentHashMap<String, JsonNode>()
    private val held = ConcurrentLinkedDeque<Pair<String, String>>()
    private val tokens = ConcurrentHashMap<String, String>()

    /** This server's address, ending in / */
    val url = "http://127.0.0.1:${server.address.port}/"

    /** The CR API's base address (context root viscus) */
    val crApiUrl = url + "viscus/"

    init {
        server.createContext("/viscus/cr/v1/") { handle(it, ::crApi) }
        server.createContext("/sdk/financial/v1/") { handle(it, ::sdkApi) }
        server.createContext("/v1/upload") { handle(it, ::uploadReceipt) }
        server.createContext("/api/readers/") { handle(it, ::uploadImage) }
        server.createContext("/") { handle(it) { ex, _ -> Answer(200, "text/plain", "OK".toByteArray()).takeIf { ex.requestURI.path == "/" } } }
        server.createContext("/files/") { exchange -> handle(exchange) { ex, _ ->
            files[ex.requestURI.path.removePrefix("/files/")]?.let { Answer(200, "application/octet-stream", it) } } }
        server.start()
    }

    override fun close() = server.stop(0)

    private class Answer(val code: Int, val type: String, val body: ByteArray)

    private fun handle(exchange: HttpExchange, answer: (HttpExchange, ByteArray) -> Answer?) = exchange.use {
        val result = answer(it, it.requestBody.readBytes()) ?: Answer(404, "text/plain", "Not found".toByteArray())
        it.responseHeaders.add("Content-Type", result.type)
        it.sendResponseHeaders(result.code, result.body.size.toLong())
        it.responseBody.write(result.body)
    }

    private fun answerXml(code: Int, root: String, fields: Map<String, Any?>) =
        Answer(code, "application/xml;charset=utf-8", xml.writer().with(ToXmlGenerator.Feature.WRITE_XML_DECLARATION).withRootName(root).writeValueAsBytes(fields.filterValues { it != null }))

    private fun crApi(exchange: HttpExchange, body: ByteArray): Answer {
        val endpoint = exchange.requestURI.path.substringAfter("/cr/v1/")
        if (endpoint == "config") return answerXml(200, "config", mapOf("configVersion" to "1", "messageGuid" to guid(),
            "serverDateTime" to now(), "sharedsecret" to mapOf("ss" to sharedSecret), "HostList" to mapOf("hostBlock" to mapOf(
                "finMainAddr" to "127.0.0.1", "finMainPort" to server.address.port.toString(), "finMainContextRoot" to "viscus"))))
        val request = xml.readTree(body)
        val original = request.text("originalGuid")?.let { transactions[it] }
        val linked = endpoint == "reversal"
        val amount = if (linked) original?.text("amount") else request.text("amount")
        val missing = when {
            linked -> "originalGuid".takeIf { original == null }
            endpoint in AMOUNT_ENDPOINTS -> "amount".takeIf { amount?.toBigDecimalOrNull() == null }
            else -> null
        }
        if (missing != null) return Answer(400, "application/xml;charset=utf-8", ("<error><errorGuid>${guid()}</errorGuid>" +
            "<reason>Bad request</reason><details><detail id=\"$missing\">$missing is missing or unknown</detail></details></error>").toByteArray())
        val approved = approves(amount)
        val id = guid()
        val guidName = mapOf("preauthorization" to "preAuthorizationGuid", "cardtokenization" to "cardTokenizationGuid",
            "cardpan" to "cardPanGuid").getOrDefault(endpoint, endpoint + "Guid")
        val currency = (original ?: request).text("currency")
        val pan = request.text("track2Data")?.substringBefore('=')
        val named = when (endpoint) {
            "cardpan" -> mapOf("unmaskedPan" to pan)
            "cardtokenization" -> mapOf("cardToken" to pan?.let { tokens.getOrPut(it) { guid() } })
            "cancellation" -> held.descendingIterator().asSequence().firstOrNull { (_, heldId) -> transactions[heldId]?.let {
                it.text("amount")?.toBigDecimalOrNull()?.compareTo(BigDecimal(amount)) == 0 && it.text("currency") == currency } == true
            }?.let { mapOf(it) }.orEmpty()
            else -> emptyMap()
        }
        if (approved && !linked && endpoint != "cancellation") { transactions[id] = request; held += guidName to id }
        return answerXml(if (approved) 200 else 403, endpoint, result(approved) + named + mapOf(guidName to id, "amount" to amount,
            "currency" to currency, "originalGuid" to request.text("originalGuid")))
    }

    private fun sdkApi(exchange: HttpExchange, body: ByteArray): Answer {
        val hmac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(sharedSecret.toByteArray(), "HmacSHA256")) }
        if (exchange.requestHeaders.getFirst("hmac") != Base64.getEncoder().encodeToString(hmac.doFinal(body)))
            return Answer(401, "text/plain", "The hmac header does not match the body".toByteArray())
        val request = xml.readTree(body)
        val originalGuid = request.text("originalGuid")
        val original = originalGuid?.let { transactions[it] }
        val common = mapOf("currency" to original?.text("currency"), "originalAmount" to original?.text("amount"),
            "tipAmount" to request.text("tipAmount"), "preAuthorizationGuid" to originalGuid, "originalGuid" to originalGuid)
        val (root, amountName, guidName) = when (exchange.requestURI.path.substringAfter("/financial/v1/")) {
            "tipadjustment" -> Triple("tipadjustment", "tipAmount", "tipAdjustmentGuid")
            "preauthorization/increase" -> Triple("preauthincrease", "increaseAmount", "preAuthIncreaseGuid")
            "preauthorization/capture" -> Triple("preauthcapture", "capturedAmount", "preAuthorizationCaptureGuid")
            "reversal" -> Triple("reversal", "amount", "reversalGuid")
            else -> return Answer(404, "text/plain", "Not found".toByteArray())
        }
        val amount = request.text(amountName) ?: original?.text("amount")
        val approved = approves(amount)
        return answerXml(if (approved) 200 else 403, root, common + result(approved) + mapOf(guidName to guid(),
            amountName to amount, "authorizationGuid" to originalGuid.takeIf { root == "reversal" }))
    }

    private fun uploadReceipt(exchange: HttpExchange, body: ByteArray): Answer? {
        val request = json.readTree(body)
        val name = request.text("filename") ?: return null
        files[name] = request.text("body").orEmpty().toByteArray()
        val address = json.writeValueAsString(mapOf("file" to url + "files/" + name))
        return Answer(200, "application/json", json.writeValueAsBytes(mapOf("statusCode" to "200", "body" to address)))
    }

    private fun uploadImage(exchange: HttpExchange, body: ByteArray): Answer? {
        if (exchange.requestHeaders.getFirst("ssk").isNullOrBlank()) return Answer(401, "text/plain", "No ssk".toByteArray())
        val request = json.readTree(body)
        val name = exchange.requestURI.path.removePrefix("/api/").removeSuffix("/files") + "/" + (request.text("filename") ?: return null)
        files[name] = Base64.getDecoder().decode(request.text("body").orEmpty())
        return Answer(200, "application/json", json.writeValueAsBytes(mapOf("url" to url + "files/" + name)))
    }

    private fun result(approved: Boolean) = mapOf("httpStatus" to if (approved) 200 else 403, "serverDateTime" to now(),
        "issuerResponseText" to if (approved) "Approved" else "Declined", "approvalCode" to if (approved) (100000..999999).random().toString() else null)

    private fun approves(amount: String?) = (amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO) <= DECLINE_ABOVE
    private fun guid() = UUID.randomUUID().toString()
    private fun now() = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
    private fun JsonNode.text(name: String): String? = get(name)?.asText()?.takeIf { it.isNotEmpty() }

    companion object {
        val DECLINE_ABOVE = BigDecimal(1000)
        private val AMOUNT_ENDPOINTS = setOf("payment", "authorization", "refund", "preauthorization", "cancellation")
    }
}
