/* Stand-in for Kawa's Symbol, own code: one object per name, so that environments look names up. */
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public final class Symbol {
    private static final Map<String, Symbol> SYMBOLS = new HashMap<>();
    private final String name;

    private Symbol(String name) {
        this.name = name;
    }

    public static synchronized Symbol valueOf(String name) {
        return SYMBOLS.computeIfAbsent(name, Symbol::new);
    }

    @Override
    public String toString() {
        return name;
    }
}
