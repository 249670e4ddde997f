/* Stand-in for Kawa's WrongType, own code: an argument of a procedure call has the wrong type. */
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procName, int argNo, Object argValue) {
        super(procName + ": argument " + argNo + " has the wrong type: " + argValue, cause);
    }
}
