/*
 * Groups small self-contained instance and static methods that share no fields, so they can run in
 * any order. One kind always throws an unchecked exception wrapping a checked one, and another
 * reads the wall clock several times and prints which way it moved. Others print a fixed greeting,
 * return a fresh Date, or run an empty counting loop. None reads its parameters, and only the Date
 * makers return a value.
 */
package unnamed;

import java.util.Date;

public class DemoHelpers {
    /**
     * Every call ends in a RuntimeException whose cause is the checked Exception with message
     * Failed; wrapping it lets the method omit a throws clause.
     */
    public void throwFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Reads the clock up to three times: it prints the first message if the second reading is
     * below start, and otherwise compares a third reading against start. For example, with start
     * 1000, a second reading of 1000 and a third of 1001, the first test fails, the second sees
     * 1001 != 1000, and the forward message prints.
     */
    public void reportClockDriftA() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * System.currentTimeMillis follows the wall clock, which can be set back, so the first message
     * is possible as well as the other two.
     */
    public void reportClockDriftB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Callers that catch RuntimeException can reach the original Failed exception through
     * getCause.
     */
    public void throwFailureM() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void reportClockDriftC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void reportClockDriftD() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void throwFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * A third reading below start cannot print the first message here, because that branch tests
     * only the second reading; such a case falls through to the forward message.
     */
    public void reportClockDriftE() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void reportClockDriftF() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * No state is touched before the throw, so repeated calls behave the same each time.
     */
    public void throwFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void throwFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void throwFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void throwFailureJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void throwFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * The args array is never read, so null or empty input prints the same line; println appends
     * the platform line separator.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call builds a new Date set to the current time in milliseconds; Date is mutable, so a
     * caller changing it does not affect other results.
     */
    public Date createDateA() {
        return new Date();
    }
    public Date createDateB() {
        return new Date();
    }
    public Date createDateC() {
        return new Date();
    }
    public Date createDateD() {
        return new Date();
    }
    /**
     * The loop body is empty: step runs from 0 to 9 and the method returns after the tenth
     * increment with no other effect.
     */
    public void spinLoopA() {
        for (int step = 0; step < 10; step++)
            ;
    }
    public void spinLoopB() {
        for (int step = 0; step < 10; step++)
            ;
    }
    public Date createDateE() {
        return new Date();
    }
    public void spinLoopC() {
        for (int step = 0; step < 10; step++)
            ;
    }
    public void spinLoopD() {
        for (int step = 0; step < 10; step++)
            ;
    }
    public Date createDateF() {
        return new Date();
    }
    public Date createDateG() {
        return new Date();
    }
    public Date createDateH() {
        return new Date();
    }
    /**
     * Ten passes with no output or state change, so the time they take is the method's only
     * observable effect.
     */
    public void spinLoopE() {
        for (int step = 0; step < 10; step++)
            ;
    }
    public Date createDateI() {
        return new Date();
    }
    public Date createDateJ() {
        return new Date();
    }
    public void spinLoopF() {
        for (int step = 0; step < 10; step++)
            ;
    }
    public Date createDateK() {
        return new Date();
    }
    public void spinLoopG() {
        for (int step = 0; step < 10; step++)
            ;
    }
    public Date createDateL() {
        return new Date();
    }
    public void spinLoopH() {
        for (int step = 0; step < 10; step++)
            ;
    }
    public Date createDateM() {
        return new Date();
    }
    public void spinLoopI() {
        for (int step = 0; step < 10; step++)
            ;
    }
    public Date createDateN() {
        return new Date();
    }
    public Date createDateO() {
        return new Date();
    }
    /**
     * As with the other Date makers, two calls within the same millisecond yield equal but
     * distinct objects.
     */
    public Date createDateP() {
        return new Date();
    }
}
