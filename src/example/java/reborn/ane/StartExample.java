package reborn.ane;

import com.adobe.fre.FREObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: under Robolectric it does the AIR runtime's part (AirHost) and calls the functions
 * that the person running it names, in -Dcalls="key arg ...; key arg ..." or, one call a line, in
 * the file -Dcalls.file=PATH. An argument is i:INT, d:DOUBLE, b:true|false or s:TEXT, where TEXT
 * may be quoted with single quotes to hold spaces (JSON text, say). The key "alarms" fires the
 * scheduled alarms and prints the notifications posted. Left out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    private static final Pattern ARG = Pattern.compile("([idbs]):(?:'([^']*)'|(\\S*))");

    @Test
    public void run() throws Exception {
        String file = System.getProperty("calls.file");
        String calls = file != null
                ? new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)
                : System.getProperty("calls", "");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        AirHost host = new AirHost(System.out);
        for (String call : calls.split("[;\\n]")) {
            call = call.trim();
            if (call.isEmpty() || call.startsWith("#")) {
                continue;
            }
            String key = call.split("\\s+", 2)[0];
            System.out.println("> " + call);
            if (key.equals("alarms")) {
                host.fireAlarms();
                continue;
            }
            List<FREObject> args = new ArrayList<FREObject>();
            Matcher arg = ARG.matcher(call.substring(key.length()));
            while (arg.find()) {
                String text = arg.group(2) != null ? arg.group(2) : arg.group(3);
                switch (arg.group(1)) {
                    case "i": args.add(FREObject.newObject(Integer.parseInt(text))); break;
                    case "d": args.add(FREObject.newObject(Double.parseDouble(text))); break;
                    case "b": args.add(FREObject.newObject(Boolean.parseBoolean(text))); break;
                    default: args.add(FREObject.newObject(text));
                }
            }
            host.call(key, args.toArray(new FREObject[0]));
        }
        host.settle(1000);
    }
}
