/*
 * Stand-in for the phone, own code: does the host's part and no more. It creates Screen3, starts it
 * as a built app (with any argument, live, as in the companion), then turns each line of standard
 * input into an event, such as "Button2 Click" or "Side_Menu_Layout1 OnMenuItemClick 2".
 */
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.Symbol;

import io.zaldatec.atulyanshtechnology.cricketbaba.Screen3;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class Phone {
    public static void main(String[] args) throws Throwable {
        Screen3 screen = new Screen3();
        screen.live = args.length > 0;
        screen.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; !screen.closed && (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            Object component = screen.lookupInFormEnvironment(Symbol.valueOf(words[0]));
            if (words.length < 2 || !(component instanceof Component)) {
                System.out.println("No component event: " + line);
                continue;
            }
            Object[] eventArgs = new Object[words.length - 2];
            for (int i = 2; i < words.length; i++) {
                eventArgs[i - 2] = words[i].matches("-?\\d+") ? Integer.valueOf(words[i]) : words[i];
            }
            EventDispatcher.dispatchEvent((Component) component, words[1], eventArgs);
        }
    }
}
