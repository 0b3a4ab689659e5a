/*
 * Stand-in for the transaction feed server that NetApi and SumApi call: a small local HTTP server
 * (JDK HttpServer on 127.0.0.1, free port) holding the transactions of a JSON data file shaped like
 * TransactionDetailsResult (stubs/txnfeed/transactions.json). It answers every aggregate endpoint from
 * the request: keeps the transactions whose serverDateTime lies between the RequestConfig's startDate and
 * endDate (yyyyMMddHHmmss in its time_zone, else UTC), its terminals and flags and the path's ids allow;
 * sums or nets the named numeric field; groups by the query's groupBy, calendarInterval and order; and
 * refuses a request without the API key (401) or with an unknown field (400).
 * Rules assumed for the feed: type PAYOUT is a payout, REFUND and REVERSAL are refunds and reversals, and
 * the net counts those three negative; action DECLINE_CANCELLATION or AUTO_CANCELLATION marks the
 * cancellations the discard flags drop; onlySuccessful keeps status 200; one path id matches the partnerId
 * or the merchantId, two match partnerId and merchantId.
 */
package com.braberix.api.txnfeed.standin;

import com.braberix.api.txnfeed.model.RequestConfig;
import com.braberix.api.txnfeed.model.TransactionData;
import com.braberix.api.txnfeed.model.TransactionDetailsResult;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TxnFeedStandIn implements AutoCloseable {
    public static final Path DATA = Paths.get("stubs", "txnfeed", "transactions.json");
    public static final String API_KEY_HEADER = "x-api-key";
    private static final Pattern ROUTE = Pattern.compile("/transactions(?:/([^/]+))?(?:/([^/]+))?/aggregate(/group)?/(sum|net)(?:/(payouts|refundsandreversals))?/([^/]+)");
    private static final Map<String, String> INTERVALS = Map.of("hour", "yyyy-MM-dd HH", "day", "yyyy-MM-dd", "week", "yyyy-MM-dd", "month", "yyyy-MM", "year", "yyyy");
    private static final Set<String> FIELDS = new HashSet<>(), NUMERIC_FIELDS = new HashSet<>();

    static {
        for (Field field : TransactionData.class.getDeclaredFields()) {
            SerializedName name = field.getAnnotation(SerializedName.class);
            if (name != null) FIELDS.add(name.value());
            if (name != null && field.getType() == BigDecimal.class) NUMERIC_FIELDS.add(name.value());
        }
    }

    private final Gson gson = new Gson();
    private final List<JsonObject> transactions = new ArrayList<>();
    private final String apiKey;
    private final HttpServer server;

    public TxnFeedStandIn(Path dataFile, String apiKey) throws IOException {
        this.apiKey = apiKey;
        try (Reader reader = Files.newBufferedReader(dataFile)) {
            for (TransactionData t : gson.fromJson(reader, TransactionDetailsResult.class).getResults()) {
                transactions.add(gson.toJsonTree(t).getAsJsonObject());
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/transactions", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            reply = answer(exchange);
        } catch (RuntimeException e) {
            status = e instanceof Refusal ? ((Refusal) e).status : 400;
            reply = Collections.singletonMap("error", String.valueOf(e.getMessage()));
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(HttpExchange exchange) throws IOException {
        if (!apiKey.equals(exchange.getRequestHeaders().getFirst(API_KEY_HEADER))) throw new Refusal(401, "missing or wrong API key");
        Matcher route = ROUTE.matcher(exchange.getRequestURI().getPath());
        if (!"POST".equals(exchange.getRequestMethod()) || !route.matches()) throw new Refusal(404, "no such endpoint");
        RequestConfig config;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            config = gson.fromJson(reader, RequestConfig.class);
        }
        if (config == null || config.getStartDate() == null || config.getEndDate() == null) throw new Refusal(400, "startDate and endDate are required");
        Map<String, String> query = new HashMap<>();
        for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) query.put(nameValue[0], URLDecoder.decode(nameValue[1], "UTF-8"));
        }
        String field = route.group(6), groupBy = query.get("groupBy"), interval = query.get("calendarInterval"), order = query.get("order");
        if (!NUMERIC_FIELDS.contains(field) || groupBy != null && !FIELDS.contains(groupBy)) throw new Refusal(400, "unknown field");
        if (interval != null && !INTERVALS.containsKey(interval) || order != null && !order.matches("asc|desc")) throw new Refusal(400, "bad query");
        ZoneOffset zone = config.getTimeZone() == null ? ZoneOffset.UTC : ZoneOffset.of(config.getTimeZone());
        Instant start = instant(config.getStartDate(), zone), end = instant(config.getEndDate(), zone);
        List<String> terminals = config.getTerminalSerialNumbers();
        String kind = route.group(5);
        boolean net = "net".equals(route.group(4));
        Map<String, BigDecimal> groups = new TreeMap<>("desc".equals(order) ? Comparator.<String>reverseOrder() : Comparator.<String>naturalOrder());
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject t : transactions) {
            Instant time = Instant.parse(text(t, "serverDateTime"));
            String type = text(t, "type"), action = text(t, "action");
            boolean negative = type.matches("PAYOUT|REFUND|REVERSAL");
            if (time.isBefore(start) || time.isAfter(end) || !idsMatch(t, route.group(1), route.group(2))
                    || terminals != null && !terminals.isEmpty() && !terminals.contains(text(t, "terminalSerialNumber"))
                    || Boolean.TRUE.equals(config.getOnlySuccessful()) && !"200".equals(text(t, "status"))
                    || Boolean.TRUE.equals(config.getDiscardDeclineCancellations()) && "DECLINE_CANCELLATION".equals(action)
                    || Boolean.TRUE.equals(config.getDiscardAutoCancellations()) && "AUTO_CANCELLATION".equals(action)
                    || "payouts".equals(kind) && !"PAYOUT".equals(type)
                    || "refundsandreversals".equals(kind) && !type.matches("REFUND|REVERSAL")) {
                continue;
            }
            BigDecimal value = t.has(field) ? t.get(field).getAsBigDecimal() : BigDecimal.ZERO;
            if (net && negative) value = value.negate();
            List<String> key = new ArrayList<>();
            if (groupBy != null) key.add(text(t, groupBy));
            if (interval != null) key.add(bucket(time.atZone(zone), interval));
            groups.merge(key.isEmpty() ? "all" : String.join(" ", key), value, BigDecimal::add);
            total = total.add(value);
        }
        if (route.group(3) != null) return Collections.singletonMap("results", groups);
        return Collections.singletonMap(net ? "net" : "sum", total);
    }

    private static boolean idsMatch(JsonObject t, String first, String second) {
        if (first == null) return true;
        if (second == null) return first.equals(text(t, "partnerId")) || first.equals(text(t, "merchantId"));
        return first.equals(text(t, "partnerId")) && second.equals(text(t, "merchantId"));
    }

    private static Instant instant(String date, ZoneOffset zone) {
        return LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyyMMddHHmmss")).toInstant(zone);
    }

    private static String bucket(ZonedDateTime time, String interval) {
        return (interval.equals("week") ? time.with(DayOfWeek.MONDAY) : time).format(DateTimeFormatter.ofPattern(INTERVALS.get(interval)));
    }

    private static String text(JsonObject t, String name) {
        JsonElement value = t.get(name);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
