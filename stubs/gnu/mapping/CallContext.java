/* Stand-in for Kawa's CallContext, own code: the values a match stores for the apply that follows. */
package gnu.mapping;

public class CallContext {
    public Object value1, value2, value3, value4;
    /** The procedure that matched, and how many values it stored. */
    public Object proc;
    public int pc;
}
