/* The start of the game here: AndroidLauncher on the phone stand-in, driven by commands typed one
 * a line on standard input (see README). After each command it prints what changed on the screen,
 * or the error. */
package phone;

import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Play {
    public static void main(String[] args) {
        System.exit(new JUnitCore().run(Play.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        Phone phone = Phone.start();
        String before = phone.describe();
        System.out.println(before);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            try {
                if (w[0].equals("quit")) {
                    return;
                } else if (w[0].equals("show")) {
                    System.out.println(phone.describe());
                    continue;
                } else if (w[0].equals("tap")) {
                    phone.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                } else if (w[0].equals("drag")) {
                    phone.drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]), Float.parseFloat(w[4]));
                } else if (w[0].equals("key") && w[1].equals("BACK")) {
                    phone.key(KeyEvent.KEYCODE_BACK);
                } else if (w[0].equals("type") || w[0].isEmpty()) {
                    phone.type(line.trim().isEmpty() ? "" : line.trim().substring(4).trim());
                } else if (w[0].equals("wait")) {
                    phone.waitSeconds(Float.parseFloat(w[1]));
                } else {
                    throw new IllegalArgumentException("unknown command: " + line);
                }
                String after = phone.describe();
                System.out.println(changes(before, after));
                before = after;
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
    }

    private static String changes(String before, String after) {
        List<String> old = new ArrayList<>(List.of(before.split("\n")));
        StringBuilder out = new StringBuilder();
        for (String line : after.split("\n")) {
            if (!old.remove(line)) {
                out.append("+ ").append(line).append('\n');
            }
        }
        for (String line : old) {
            out.append("- ").append(line).append('\n');
        }
        return out.length() == 0 ? "(no change)" : out.toString().trim();
    }
}
