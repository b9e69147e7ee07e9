/*
 * Checks a set of demo classes by reflection: every declared method must do one of five jobs, and
 * every class must have at least one method for each job. System.out is redirected to a buffer for
 * the whole loop and restored in finally. The buffer is cleared before each method, so that
 * method's output is judged alone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class DemoClassesTest {
    /**
     * Every class here needs a public no-argument constructor, because the test instantiates each
     * one.
     */
    static final List<Class<?>> DEMOS = List.of(ClockDemo.class, DemoTasks.class, DemoRunner.class, DemoHelpers.class,
            DemoUtilities.class, DemoUtils.class, DiagnosticsDemo.class, ExceptionDemo.class, GreetingDemo.class,
            ProbeSuite.class, ProbeUtils.class, SampleTimeUtils.class, TimeProbe.class, TimeProbeOne.class,
            TimeProbeTwo.class, TimeProbeThree.class, ClockErrorProbeOne.class, ClockErrorProbeTwo.class,
            ClockErrorProbeFour.class);
    static final List<String> CLOCK_LINES = List.of("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward");

    @Test
    public void everyDemoMethodDoesOneOfTheFiveJobs() throws Exception {
        String nl = System.lineSeparator();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            for (Class<?> type : DEMOS) {
                Object demo = type.getConstructor().newInstance();
                int[] jobs = new int[5]; // clock checks, faults, greetings, spins, date getters
                for (Method m : type.getDeclaredMethods()) {
                    String where = type.getSimpleName() + "." + m.getName();
                    out.reset();
                    if (Modifier.isStatic(m.getModifiers())) {
                        // Static methods must be main-style entry points; they are called with a
                        // null argument array and must print Hello and a line break.
                        assertEquals(where, List.of(String[].class), List.of(m.getParameterTypes()));
                        m.invoke(null, (Object) null);
                        assertEquals(where, "Hello" + nl, out.toString("UTF-8"));
                        jobs[2]++;
                    } else if (m.getReturnType() == Date.class) {
                        // Reading the clock before and after bounds each returned Date; the two
                        // calls must give distinct objects, each within that window.
                        long before = System.currentTimeMillis();
                        Date first = (Date) m.invoke(demo), second = (Date) m.invoke(demo);
                        long after = System.currentTimeMillis();
                        assertNotSame(where, first, second);
                        for (Date d : List.of(first, second)) {
                            assertTrue(where, d.getTime() >= before && d.getTime() <= after);
                        }
                        jobs[4]++;
                    } else {
                        // Every other method returns void and is sorted by effect: silent counts
                        // as a spin, one of the clock lines counts as a clock check, and a thrown
                        // failure counts as a fault.
                        assertEquals(where, void.class, m.getReturnType());
                        try {
                            m.invoke(demo);
                            String printed = out.toString("UTF-8");
                            if (printed.isEmpty()) {
                                jobs[3]++;
                            } else {
                                // The printed text must be exactly one known line followed by the
                                // platform line separator.
                                assertTrue(where + " printed " + printed, printed.endsWith(nl)
                                        && CLOCK_LINES.contains(printed.substring(0, printed.length() - nl.length())));
                                jobs[0]++;
                            }
                        } catch (InvocationTargetException e) {
                            // A fault must arrive as a plain RuntimeException wrapping a cause
                            // whose message is Failed; the reflection wrapper is peeled off first.
                            assertEquals(where, RuntimeException.class, e.getCause().getClass());
                            assertEquals(where, "Failed", e.getCause().getCause().getMessage());
                            jobs[1]++;
                        }
                    }
                }
                // A zero in any slot fails the class, so removing a class's last method for a job
                // breaks the test.
                for (int count : jobs) {
                    assertTrue(type.getSimpleName() + " lacks a job", count > 0);
                }
            }
        } finally {
            System.setOut(console);
        }
    }
}
