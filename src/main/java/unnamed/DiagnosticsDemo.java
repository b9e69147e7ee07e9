/*
 * Groups small, independent demonstration methods: some compare the wall clock with itself and
 * print a verdict, some throw a checked exception wrapped in an unchecked one, and some print a
 * greeting. Others spin an empty counting loop or return a fresh Date. The class declares no
 * fields, so calls share no state and can be made in any order. Methods whose names differ only in
 * the final letter have identical bodies. Only the Date-returning methods produce a value; the
 * rest act through standard output or a thrown exception.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsDemo {
    
    /**
     * Always ends by throwing an unchecked RuntimeException and never returns normally, so callers
     * need no throws clause or checked catch.
     */
    public void throwWrappedFailureA() {
        try {
            // The checked Exception is created here only to be caught just below and carried along
            // as the cause.
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Wrapping keeps the original reachable through getCause(), and the new exception's
            // message becomes the cause's toString(), that is "java.lang.Exception: Failed".
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * Prints exactly one of three messages and returns nothing, so the only observable effect is
     * one line on standard output.
     */
    public void checkClockDirectionC() {
        // start is the only reading that is kept; each condition below calls currentTimeMillis
        // again rather than reusing one value.
        final long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards, so a later
        // reading below start is rare but possible.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // This equality test takes a third reading. For example, start=1000 and a second read
            // of 1000 fail the < test; a third read of 1001 then fails the == test, so the else
            // branch prints even though the second read matched.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever neither test held, including when the millisecond ticked between
            // the two comparisons.
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Same three-way comparison as checkClockDirectionC, with its own start taken on each call.
     */
    public void checkClockDirectionF() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkClockDirectionG() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Each call builds a new pair of exception objects, so the stack trace of the wrapper points
     * into this method rather than into throwWrappedFailureA.
     */
    public void throwWrappedFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void throwWrappedFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * Messages go to System.out, so a caller that redirects standard output also captures this
     * verdict.
     */
    public void checkClockDirectionL() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkClockDirectionO() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkClockDirectionP() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwWrappedFailureQ() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * When the clock is adjusted between readings, the message reflects that adjustment rather
     * than elapsed time.
     */
    public void checkClockDirectionV() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Callers that catch RuntimeException see the checked "Failed" exception only through
     * getCause().
     */
    public void throwWrappedFailureW() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void throwWrappedFailurec() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * With millisecond resolution, two quick readings often match, so "Time stood still!" is a
     * common outcome.
     */
    public void checkClockDirectione() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkClockDirectionf() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwWrappedFailureg() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * No resources are opened before the throw, so nothing needs cleanup on the way out.
     */
    public void throwWrappedFailureh() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    public void checkClockDirectionm() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkClockDirectionx() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Static, and args is never read, so passing null or an empty array behaves the same. Because
     * the name is not main, the JVM will not launch it as an entry point.
     */
    public static void printHelloH(String[] args) {
        // println writes "Hello" followed by the platform line separator.
        System.out.println("Hello");
    }
    
    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloR(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloS(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloT(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloU(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloa(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHellob(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHellod(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Needs no instance; call it as DiagnosticsDemo.printHelloi(anything).
     */
    public static void printHelloi(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHellol(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHellon(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloq(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHellor(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHellos(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHellow(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Runs ten passes with iteration going from 0 through 9 over an empty body. No field, argument
     * or output is touched, so the only effect is the time spent.
     */
    public void spinEmptyLoopB() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    /**
     * Each call allocates a new Date holding the current time in milliseconds. Date is mutable, so
     * a caller can change the returned object without affecting later calls.
     */
    public Date currentDateD() {
        return new Date();
    }
    
    public void spinEmptyLoopE() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    public void spinEmptyLoopJ() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    public void spinEmptyLoopN() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    /**
     * Two calls in a row return distinct objects whose times may be equal or differ by the time
     * elapsed between them.
     */
    public Date currentDateX() {
        return new Date();
    }
    
    public void spinEmptyLoopj() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    public void spinEmptyLoopk() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    public void spinEmptyLoopo() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    public void spinEmptyLoopp() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    /**
     * The counter is local to the loop and dropped on return, so repeated calls start again from
     * zero.
     */
    public void spinEmptyLoopt() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    public void spinEmptyLoopu() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    /**
     * The returned Date is never null.
     */
    public Date currentDatev() {
        return new Date();
    }
    
    public void spinEmptyLoopy() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
    /**
     * Declares no throws clause and has nothing inside the loop that could throw, so the call
     * always returns normally.
     */
    public void spinEmptyLoopz() {
        for (int iteration = 0; iteration < 10; iteration++) {
            
        }
    }
    
}
