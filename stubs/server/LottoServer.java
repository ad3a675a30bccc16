// Stand-in for the app's PHP lotto back end, which is not part of this repository: one HTTPS server
// on 127.0.0.1:443 answering the scripts the app calls, from in-memory data seeded from
// seed.json beside this file. Every reply is one line, computed from that data.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

public final class LottoServer {

    private static final String PROCESS = "violet.stub.server.process";
    private static final LottoServer DATA = new LottoServer();
    private static final Set<String> FAILING = ConcurrentHashMap.newKeySet();

    private List<JSONObject> users, tapada, advances;
    private Map<String, Double> prizes;
    private final List<JSONObject> groups = new ArrayList<>(), bets = new ArrayList<>(), results = new ArrayList<>(),
            controls = new ArrayList<>(), remits = new ArrayList<>();
    private int nextId;

    /**
     * Starts the server once per JVM in a process of its own, seeded; later calls do nothing. (Inside
     * a Robolectric JVM, Android's TLS provider would serve the handshakes.) The process is kept in
     * the system properties, which every class loader of the JVM (each Robolectric sandbox) shares,
     * and ends when this JVM closes its input.
     */
    public static void start() throws Exception {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(PROCESS) != null) {
                return;
            }
            Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                    "-Dstub.keystore=" + System.getProperty("stub.keystore", "target/stub-keystore.p12"),
                    "-Dstub.seed=" + System.getProperty("stub.seed", "stubs/server/seed.json"),
                    "-cp", System.getProperty("java.class.path"), LottoServer.class.getName())
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            System.getProperties().put(PROCESS, process);
            command("started");
        }
    }

    /** Forgets everything created through the app and reloads the seed data. */
    public static void reset() throws IOException {
        command("reset");
    }

    /** Makes the script answer with an HTTP error, as a failing server does, until the next reset. */
    public static void fail(String script) throws IOException {
        command("fail " + script);
    }

    /** Sends one line to the server process and waits for its answer. */
    private static void command(String line) throws IOException {
        synchronized (System.getProperties()) {
            Process process = (Process) System.getProperties().get(PROCESS);
            if (!line.equals("started")) {
                process.getOutputStream().write((line + "\n").getBytes(StandardCharsets.UTF_8));
                process.getOutputStream().flush();
            }
            StringBuilder answer = new StringBuilder();
            int c;
            while ((c = process.getInputStream().read()) != '\n') {
                if (c < 0) {
                    throw new IOException("The stand-in server stopped");
                }
                answer.append((char) c);
            }
            if (!answer.toString().equals("ok")) {
                throw new IOException("The stand-in server answered: " + answer);
            }
        }
    }

    /** The server process: serves until its input ends; each "reset" line reloads the seed. */
    public static void main(String[] args) throws Exception {
        DATA.load();
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", LottoServer::handle);
        server.start();
        System.out.println("ok");
        BufferedReader commands = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = commands.readLine(); line != null; line = commands.readLine()) {
            if (line.equals("reset")) {
                DATA.load();
                System.out.println("ok");
            } else if (line.startsWith("fail ")) {
                FAILING.add(line.substring(5));
                System.out.println("ok");
            }
        }
        System.exit(0);
    }

    private void load() {
        synchronized (this) {
            JSONObject seed;
            try (FileReader reader = new FileReader(System.getProperty("stub.seed", "stubs/server/seed.json"), StandardCharsets.UTF_8)) {
                seed = (JSONObject) JSONValue.parseWithException(reader);
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read the seed data", e);
            }
            users = rows(seed.get("users"));
            tapada = rows(seed.get("tapada"));
            advances = rows(seed.get("advances"));
            prizes = new HashMap<>();
            JSONObject table = (JSONObject) seed.get("prizes");
            for (Object game : table.keySet()) {
                prizes.put(game.toString(), num(table.get(game)));
            }
            for (JSONObject row : tapada) {
                row.put("datesend", day(row.get("datesend")));
            }
            for (JSONObject row : advances) {
                row.put("date", day(row.get("date")));
            }
            for (List<JSONObject> list : List.of(groups, bets, results, controls, remits)) {
                list.clear();
            }
            FAILING.clear();
            nextId = 1000;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String script = exchange.getRequestURI().getPath().substring(1);
        String reply;
        int status = 200;
        synchronized (DATA) {
            try {
                reply = DATA.answer(script, form);
            } catch (RuntimeException e) {
                reply = "Error: " + e;
                status = 500;
            }
        }
        if (reply == null) {
            reply = "No such script: " + script;
            status = 404;
        }
        byte[] bytes = (reply + "\n").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String script, Map<String, String> f) {
        if (FAILING.contains(script)) {
            throw new IllegalStateException("Service unavailable");
        }
        switch (script) {
            case "Login17.php":
                return login(f.get("username"), f.get("password"));
            case "insertBetGroup.php":
                return insertGroup(f.get("date"), f.get("user"));
            case "InsertBetNew.php":
                return insertBets((JSONArray) JSONValue.parse(f.get("bet")));
            case "SearchBetsGroup.php":
                return searchGroups(f.get("date1"), f.get("user"));
            case "SearchBetsLogsNew.php":
                return searchBets(f.get("transtype"), f.get("drawtime"), f.get("date1"), f.get("user"));
            case "searchHits.php":
                return list(select(bets, b -> b.get("user").equals(f.get("user")) && b.get("drawdate").equals(f.get("drawdate"))
                        && b.get("drawtime").equals(f.get("drawtime")) && !b.get("resultdata").equals("")));
            case "getLottoResult.php":
                return list(select(results, r -> r.get("drawdate").equals(f.get("date"))));
            case "getTapada.php":
                return openTapada(f.get("user"));
            case "recievedTapada.php":
                return receiveTapada(f.get("idtapada"), f.get("date"));
            case "getTellerNetIncome.php":
                return tellerNetIncome(f.get("drawdate"));
            case "getConsolidatedLast2All.php":
                return consolidated("L2(3D)", f.get("drawtime"), f.get("date"));
            case "getConsolidatedLast21All.php":
                return consolidated("L2(4D-6D)", f.get("drawtime"), f.get("date"));
            case "getConsolidatedPick3All.php":
                return consolidated("Pick 3", f.get("drawtime"), f.get("date"));
            case "getConsolidatedS3All.php":
                return consolidated("S3", f.get("drawtime"), f.get("date"));
            case "getConsolidated4DAll.php":
                return consolidated("4D", f.get("drawtime"), f.get("date"));
            case "bgs/insertControlNumber.php":
                return insertControl(f);
            case "voidTransaction.php":
                return voidGroup(f.get("idtransgroup"));
            case "getItemized.php":
                return itemized(f.get("drawtime"), f.get("date"));
            case "getSalesVsWinning2PM.php":
            case "getSalesVsWinning5PM.php":
            case "getSalesVsWinning9PM.php":
                return salesVsWinning(f.get("drawtime"), f.get("date"));
            case "insertLottoResult.php":
                return insertResult(f);
            case "updateLottoWinner.php":
                return updateWinners(f);
            case "deleteLottoResult.php":
                return deleteResult(f.get("id"));
            case "insertRemit.php":
                return insertRemit(f);
            case "getSalary.php":
                return "" + Double.parseDouble(f.get("totalgross")) * num(user(f.get("user")).get("commission"));
            case "getTellerUsers.php":
                return tellerUsers(f.get("tellerdata"));
            case "getRemittedCash.php":
            case "getRemittedCash1.php":
                return list(statement(f.get("user")));
            case "getAdvances.php":
                return advancesOf(f.get("user"));
            default:
                return null;
        }
    }

    private String login(String username, String password) {
        JSONArray reply = new JSONArray();
        for (JSONObject u : users) {
            if (u.get("username").equals(username) && u.get("password").equals(password)) {
                JSONObject copy = new JSONObject(u);
                copy.remove("password");
                reply.add(copy);
            }
        }
        return reply.toJSONString();
    }

    private String insertGroup(String date, String user) {
        JSONObject group = new JSONObject();
        group.put("idtransdatagroup", "" + nextId++);
        group.put("datesend", date);
        group.put("user", user);
        groups.add(group);
        return group.get("idtransdatagroup").toString();
    }

    /**
     * Stores each bet with the prize table's wintype for its game. Where a control number limits its
     * number and draw, only what still fits under the limit is taken; the rest is sold out.
     */
    private String insertBets(JSONArray sent) {
        JSONArray reply = new JSONArray();
        for (Object o : sent) {
            JSONObject bet = (JSONObject) o;
            double amount = Double.parseDouble(bet.get("amount").toString());
            double accepted = amount;
            for (JSONObject control : controls) {
                if (control.get("numb").equals(bet.get("transnumber")) && control.get("drawtime").equals(bet.get("drawtime"))
                        && control.get("date").equals(bet.get("drawdate"))) {
                    double sold = sum(select(bets, b -> b.get("transnumber").equals(bet.get("transnumber"))
                            && b.get("drawtime").equals(bet.get("drawtime")) && b.get("drawdate").equals(bet.get("drawdate"))), "amount");
                    accepted = Math.max(0, Math.min(amount, Double.parseDouble(control.get("amount").toString()) - sold));
                }
            }
            double wintype = prizes.getOrDefault(bet.get("transtype").toString(), 0.0);
            if (accepted > 0) {
                JSONObject stored = new JSONObject(bet);
                stored.put("idtransdata", "" + nextId++);
                stored.put("amount", accepted);
                stored.put("wintype", wintype);
                stored.put("resultdata", "");
                bets.add(stored);
            }
            JSONObject answer = new JSONObject();
            answer.put("sentamount", amount);
            answer.put("soldoutamount", amount - accepted);
            answer.put("desc", accepted == amount ? "Accepted" : accepted > 0 ? "Partly sold out" : "Sold out");
            answer.put("drawdate", bet.get("drawdate"));
            answer.put("transtype", bet.get("transtype"));
            answer.put("transamount", accepted);
            answer.put("transnumber", bet.get("transnumber"));
            answer.put("transwin", wintype);
            answer.put("drawtime", bet.get("drawtime"));
            reply.add(answer);
        }
        return reply.toJSONString();
    }

    private String searchGroups(String date, String user) {
        JSONArray reply = new JSONArray();
        for (JSONObject group : groups) {
            if (group.get("user").equals(user) && group.get("datesend").toString().startsWith(date)) {
                JSONObject copy = new JSONObject(group);
                JSONArray transdata = new JSONArray();
                transdata.addAll(select(bets, b -> group.get("idtransdatagroup").equals(b.get("datagroup"))));
                copy.put("transdata", transdata);
                reply.add(copy);
            }
        }
        return reply.toJSONString();
    }

    private String searchBets(String transtype, String drawtime, String date, String user) {
        JSONObject u = user(user);
        double balance = 0;
        for (JSONObject day : statement(user)) {
            if (day.get("date").toString().compareTo(date) < 0) {
                balance += num(day.get("shortover"));
            }
        }
        double given = tapadaGiven(user, date), expenses = advancesOn(user, date);
        JSONArray reply = new JSONArray();
        for (JSONObject bet : select(bets, b -> b.get("user").equals(user) && b.get("drawdate").equals(date)
                && (transtype.isEmpty() || b.get("transtype").equals(transtype)) && (drawtime.isEmpty() || b.get("drawtime").equals(drawtime)))) {
            JSONObject row = new JSONObject(bet);
            row.put("tapada", given);
            row.put("expenses", expenses);
            for (String key : new String[]{"allowanceamount", "fare", "others", "penaltystate"}) {
                row.put(key, u.get(key));
            }
            row.put("shortage", balance);
            reply.add(row);
        }
        return reply.toJSONString();
    }

    private String openTapada(String user) {
        JSONObject u = user(user);
        JSONArray reply = new JSONArray();
        for (JSONObject t : select(tapada, t -> t.get("iduser").toString().equals(user) && t.get("received") == null)) {
            JSONObject row = new JSONObject(t);
            row.put("code", u.get("code"));
            row.put("fname", u.get("fname"));
            row.put("lname", u.get("lname"));
            reply.add(row);
        }
        return reply.toJSONString();
    }

    private String receiveTapada(String idtapada, String date) {
        for (JSONObject t : tapada) {
            if (t.get("idtapada").toString().equals(idtapada)) {
                t.put("received", date);
                return "Tapada " + idtapada + " received";
            }
        }
        return "Tapada " + idtapada + " not found";
    }

    private String tellerNetIncome(String date) {
        JSONArray tellers = new JSONArray();
        JSONObject totals = new JSONObject();
        String[][] games = {{"L2winning", "L2(3D)", "L2(4D-6D)"}, {"S3winning", "S3"}, {"L3winning", "L3"}, {"P3winning", "Pick 3"},
                {"D4winning", "4D"}, {"EZ2winning", "EZ2"}};
        for (JSONObject u : users) {
            String id = u.get("iduser").toString();
            List<JSONObject> day = select(bets, b -> b.get("user").equals(id) && b.get("drawdate").equals(date));
            JSONObject row = new JSONObject();
            row.put("iduser", u.get("iduser"));
            row.put("code", u.get("code"));
            row.put("name", u.get("fname") + " " + u.get("lname"));
            for (String draw : new String[]{"2PM", "5PM", "9PM"}) {
                row.put("gross" + draw.toLowerCase(), sum(select(day, b -> b.get("drawtime").equals(draw)), "amount"));
            }
            double gross = sum(day, "amount");
            double winnings = 0;
            for (String[] game : games) {
                double won = 0;
                for (int i = 1; i < game.length; i++) {
                    String type = game[i];
                    won += payout(select(day, b -> b.get("transtype").equals(type)));
                }
                row.put(game[0], won);
                winnings += won;
            }
            double salary = gross * num(u.get("commission"));
            row.put("totalGross", gross);
            row.put("tapada", tapadaGiven(id, date));
            row.put("salary", salary);
            row.put("totalWinnings", winnings);
            row.put("netIncome", gross - winnings - salary);
            tellers.add(row);
            add(totals, "total2pm", num(row.get("gross2pm")));
            add(totals, "total5pm", num(row.get("gross5pm")));
            add(totals, "total9pm", num(row.get("gross9pm")));
            add(totals, "totalGross", gross);
            add(totals, "totalWinnings", winnings);
            add(totals, "totalSalary", salary);
            add(totals, "totalNet", gross - winnings - salary);
        }
        JSONObject reply = new JSONObject();
        reply.put("tellers", tellers);
        reply.put("totals", totals);
        return reply.toJSONString();
    }

    private String consolidated(String game, String drawtime, String date) {
        Map<String, Double> byNumber = new TreeMap<>();
        for (JSONObject b : select(bets, b -> b.get("transtype").equals(game) && b.get("drawtime").equals(drawtime) && b.get("drawdate").equals(date))) {
            byNumber.merge(b.get("transnumber").toString(), num(b.get("amount")), Double::sum);
        }
        JSONArray reply = new JSONArray();
        for (Map.Entry<String, Double> e : byNumber.entrySet()) {
            JSONObject row = new JSONObject();
            row.put("number", e.getKey());
            row.put("amount", e.getValue());
            reply.add(row);
        }
        return reply.toJSONString();
    }

    private String insertControl(Map<String, String> f) {
        controls.removeIf(c -> c.get("numb").equals(f.get("numb")) && c.get("drawtime").equals(f.get("drawtime")) && c.get("date").equals(f.get("date")));
        controls.add(new JSONObject(f));
        return "Limit of " + f.get("amount") + " saved for " + f.get("numb") + " " + f.get("drawtime");
    }

    private String voidGroup(String id) {
        if (!groups.removeIf(g -> g.get("idtransdatagroup").equals(id))) {
            return "Transaction " + id + " not found";
        }
        bets.removeIf(b -> id.equals(b.get("datagroup")));
        return "Transaction Void";
    }

    private String itemized(String drawtime, String date) {
        JSONArray reply = new JSONArray();
        for (JSONObject b : select(bets, b -> b.get("drawtime").equals(drawtime) && b.get("drawdate").equals(date))) {
            JSONObject row = new JSONObject();
            row.put("code", user(b.get("user").toString()).get("code"));
            row.put("transtype", b.get("transtype"));
            row.put("amount", b.get("amount"));
            row.put("resultdata", b.get("resultdata"));
            reply.add(row);
        }
        return reply.toJSONString();
    }

    private String salesVsWinning(String drawtime, String date) {
        JSONArray reply = new JSONArray();
        for (JSONObject u : users) {
            String id = u.get("iduser").toString();
            List<JSONObject> draw = select(bets, b -> b.get("user").equals(id) && b.get("drawdate").equals(date) && b.get("drawtime").equals(drawtime));
            double sales = sum(draw, "amount"), winning = payout(draw);
            double expenses = advancesOn(id, date);
            double forwarded = sum(select(tapada, t -> t.get("iduser").toString().equals(id) && date.equals(t.get("received"))), "amount");
            double sent = sum(select(remits, r -> r.get("user").equals(id) && r.get("date").equals(date)), "amount");
            double given = tapadaGiven(id, date);
            JSONObject row = new JSONObject();
            row.put("code", u.get("code"));
            row.put("totalsales", sales);
            row.put("winning", winning);
            row.put("net", sales - winning);
            row.put("expenses", expenses);
            row.put("forwarded", forwarded);
            row.put("amountsend", sent);
            row.put("actualcash", sent + forwarded);
            row.put("tapada", given);
            row.put("net2", sent + forwarded + given - (sales - winning - expenses));
            reply.add(row);
        }
        return reply.toJSONString();
    }

    private String insertResult(Map<String, String> f) {
        if (!select(results, r -> r.get("drawdate").equals(f.get("date")) && r.get("drawtime").equals(f.get("drawtime"))
                && r.get("gametype").equals(f.get("gametype"))).isEmpty()) {
            return "A result for " + f.get("drawtime") + " " + f.get("gametype") + " is already saved";
        }
        JSONObject result = new JSONObject();
        result.put("id", "" + nextId++);
        result.put("drawdate", f.get("date"));
        result.put("drawtime", f.get("drawtime"));
        result.put("gametype", f.get("gametype"));
        result.put("numb", f.get("numb"));
        results.add(result);
        return result.get("id").toString();
    }

    private String updateWinners(Map<String, String> f) {
        List<JSONObject> hits = select(bets, b -> b.get("drawdate").equals(f.get("date")) && b.get("drawtime").equals(f.get("drawtime"))
                && b.get("transtype").equals(f.get("gametype")) && b.get("transnumber").equals(f.get("numb")));
        for (JSONObject b : hits) {
            b.put("resultdata", f.get("id"));
        }
        return "Result saved: " + hits.size() + " bet(s) won";
    }

    private String deleteResult(String id) {
        if (!results.removeIf(r -> r.get("id").equals(id))) {
            return "Result " + id + " not found";
        }
        for (JSONObject b : select(bets, b -> id.equals(b.get("resultdata")))) {
            b.put("resultdata", "");
        }
        return "Result deleted";
    }

    private String insertRemit(Map<String, String> f) {
        JSONObject remit = new JSONObject(f);
        remit.put("amount", Double.parseDouble(f.get("amount")));
        remits.add(remit);
        return "Remittance of " + f.get("amount") + " saved";
    }

    private String tellerUsers(String tellerdata) {
        JSONArray reply = new JSONArray();
        for (JSONObject u : select(users, u -> u.get("tellerdata").equals(tellerdata))) {
            JSONObject row = new JSONObject();
            for (String key : new String[]{"iduser", "fname", "lname", "code"}) {
                row.put(key, u.get(key));
            }
            reply.add(row);
        }
        return reply.toJSONString();
    }

    /** One row per date with bets or remittances, oldest first. */
    private List<JSONObject> statement(String user) {
        String code = user(user).get("code").toString();
        TreeSet<String> dates = new TreeSet<>();
        select(bets, b -> b.get("user").equals(user)).forEach(b -> dates.add(b.get("drawdate").toString()));
        select(remits, r -> r.get("user").equals(user)).forEach(r -> dates.add(r.get("date").toString()));
        List<JSONObject> rows = new ArrayList<>();
        for (String date : dates) {
            List<JSONObject> day = select(bets, b -> b.get("user").equals(user) && b.get("drawdate").equals(date));
            double amount = sum(day, "amount"), winnings = payout(day);
            double expenses = advancesOn(user, date);
            double remitted = sum(select(remits, r -> r.get("user").equals(user) && r.get("date").equals(date)), "amount");
            JSONObject row = new JSONObject();
            row.put("code", code);
            row.put("date", date);
            row.put("amount", amount);
            row.put("winnings", winnings);
            row.put("expenses", expenses);
            row.put("remitted", remitted);
            row.put("shortover", remitted + expenses - (amount - winnings));
            rows.add(row);
        }
        return rows;
    }

    private String advancesOf(String user) {
        JSONArray reply = new JSONArray();
        for (JSONObject a : select(advances, a -> a.get("iduser").toString().equals(user))) {
            JSONObject row = new JSONObject(a);
            row.put("code", user(user).get("code"));
            reply.add(row);
        }
        return reply.toJSONString();
    }

    /** What the user's tapada given on that day come to. */
    private double tapadaGiven(String user, String date) {
        return sum(select(tapada, t -> t.get("iduser").toString().equals(user) && t.get("datesend").equals(date)), "amount");
    }

    /** What the user's advances of that day come to. */
    private double advancesOn(String user, String date) {
        return sum(select(advances, a -> a.get("iduser").toString().equals(user) && a.get("date").equals(date)), "amount");
    }

    private JSONObject user(String iduser) {
        for (JSONObject u : users) {
            if (u.get("iduser").toString().equals(iduser)) {
                return u;
            }
        }
        throw new IllegalArgumentException("No user " + iduser);
    }

    /** What the hit bets among these pay: amount * wintype / 10 each. */
    private static double payout(List<JSONObject> bets) {
        double total = 0;
        for (JSONObject b : bets) {
            if (!b.get("resultdata").equals("")) {
                total += num(b.get("amount")) * num(b.get("wintype")) / 10;
            }
        }
        return total;
    }

    private static List<JSONObject> select(List<JSONObject> rows, Predicate<JSONObject> keep) {
        List<JSONObject> kept = new ArrayList<>();
        for (JSONObject row : rows) {
            if (keep.test(row)) {
                kept.add(row);
            }
        }
        return kept;
    }

    private static double sum(List<JSONObject> rows, String key) {
        double total = 0;
        for (JSONObject row : rows) {
            total += num(row.get(key));
        }
        return total;
    }

    private static void add(JSONObject totals, String key, double value) {
        totals.put(key, num(totals.getOrDefault(key, 0)) + value);
    }

    private static double num(Object value) {
        return Double.parseDouble(value.toString());
    }

    private static String list(List<JSONObject> rows) {
        return JSONArray.toJSONString(rows);
    }

    private static List<JSONObject> rows(Object array) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : (JSONArray) array) {
            rows.add((JSONObject) o);
        }
        return rows;
    }

    /** Seed dates are "today" or "today-N" days, so the seed stays current. */
    private static String day(Object seed) {
        String text = seed.toString();
        return text.startsWith("today") ? LocalDate.now().minusDays(text.length() > 5 ? Long.parseLong(text.substring(6)) : 0).toString() : text;
    }
}
