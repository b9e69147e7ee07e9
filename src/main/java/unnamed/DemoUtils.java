/*
 * Collects independent methods that hold no fields, so no call depends on another having run. Some
 * always throw a RuntimeException wrapping a checked Exception, and some compare repeated
 * wall-clock readings against a stored anchor to print one of three messages. Others print Hello
 * while ignoring their argument, return a fresh Date, or count a local from 0 to 10 with an empty
 * body.
 */
package unnamed;

import java.util.Date;

public class DemoUtils {
    /**
     * The checked Exception is created and caught in the same block, so control always reaches the
     * rethrow and no call returns normally.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    /**
     * The wrapped cause keeps the message Failed, while the outer RuntimeException takes its
     * message from the cause's toString through the single-argument constructor.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    /**
     * anchor is the first reading; the second decides the backward case and the third decides
     * between still and forward. With anchor 500, a second reading of 499 prints the first
     * message, readings of 500 then 500 print the second, and 500 then 501 print the third.
     */
    public void reportClockDrift1() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == anchor)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Because a fresh reading is taken for each test, a single call can see the clock tick between
     * the two comparisons.
     */
    public void reportClockDrift2() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == anchor)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void reportClockDrift3() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == anchor)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Output goes to System.out with no return value, so a caller can only observe the outcome
     * through the console.
     */
    public void reportClockDrift4() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == anchor)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void reportClockDrift5() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == anchor)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void reportClockDrift6() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == anchor)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Any finally block in a caller still runs, since the RuntimeException propagates like any
     * other unchecked throw.
     */
    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void reportClockDrift7() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == anchor)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void reportClockDrift8() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == anchor)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void reportClockDrift9() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == anchor)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * The anchor is a long count of milliseconds since the epoch, so the comparisons cannot
     * overflow for present-day clock values.
     */
    public void reportClockDrift10() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == anchor)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    /**
     * A caller wanting the checked Exception must unwrap it with getCause, since the thrown type
     * is RuntimeException.
     */
    public void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
    /**
     * If the clock is stepped between the second and third readings and the third lands back on
     * the anchor, the call still prints the second message.
     */
    public void reportClockDrift11() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == anchor)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Though it takes a String array like a program entry point, the name is not main, so the JVM
     * will not start a program here; args is never read.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }
    /**
     * A null args array causes no exception, because the parameter is never dereferenced.
     */
    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a new Date on each call, holding the wall-clock time at construction; no instance is
     * cached or shared.
     */
    public Date createDate1() {
        return new Date();
    }
    /**
     * ticker is local and the body is empty, so the only work is ten comparisons and increments;
     * nothing is returned or printed.
     */
    public void spinLoop1() {
        for (int ticker = 0; ticker < 10; ticker++)
            ;
    }
    public void spinLoop2() {
        for (int ticker = 0; ticker < 10; ticker++)
            ;
    }
    public Date createDate2() {
        return new Date();
    }
    public void spinLoop3() {
        for (int ticker = 0; ticker < 10; ticker++)
            ;
    }
    public Date createDate3() {
        return new Date();
    }
    public void spinLoop4() {
        for (int ticker = 0; ticker < 10; ticker++)
            ;
    }
    /**
     * With a bound of 10, the counter never nears int overflow.
     */
    public void spinLoop5() {
        for (int ticker = 0; ticker < 10; ticker++)
            ;
    }
    public void spinLoop6() {
        for (int ticker = 0; ticker < 10; ticker++)
            ;
    }
    public void spinLoop7() {
        for (int ticker = 0; ticker < 10; ticker++)
            ;
    }
    public Date createDate4() {
        return new Date();
    }
    public void spinLoop8() {
        for (int ticker = 0; ticker < 10; ticker++)
            ;
    }
    public void spinLoop9() {
        for (int ticker = 0; ticker < 10; ticker++)
            ;
    }
    public void spinLoop10() {
        for (int ticker = 0; ticker < 10; ticker++)
            ;
    }
    /**
     * A Date returned here reflects the clock at creation and does not update afterwards.
     */
    public Date createDate5() {
        return new Date();
    }
    public void spinLoop11() {
        for (int ticker = 0; ticker < 10; ticker++)
            ;
    }
    public Date createDate6() {
        return new Date();
    }
    public void spinLoop12() {
        for (int ticker = 0; ticker < 10; ticker++)
            ;
    }
    /**
     * Same empty count as the other spin loops, so its running time is its only effect.
     */
    public void spinLoop13() {
        for (int ticker = 0; ticker < 10; ticker++)
            ;
    }
    /**
     * Last Date maker; like the rest, it returns a mutable object that the caller then owns.
     */
    public Date createDate7() {
        return new Date();
    }
}
