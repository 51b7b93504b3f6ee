/*
 * Each test starts from the same static settings, opens the program on the event thread and keeps
 * the one SortApplet frame that can still be shown. The press and choose helpers find a control in
 * the control panel and dispatch its AWT event with invokeAndWait, so the handler has run before
 * the test goes on. sortedBars polls fd.thread until Sort.end clears it, so a test must start a
 * sort before calling it. The static main is the child-process entry that
 * closingTheWindowEndsTheProgram launches.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/**
 * Opens the program as SortApplet.main does and works its controls as AWT delivers them, through
 * ControlPanel.action. Needs a display (xvfb-run where there is none).
 */
public class SortAppletTest {
    @Rule
    public Timeout timeout = Timeout.seconds(60);

    private SortApplet applet;

    @Before
    public void open() throws Exception {
        // These settings are static and outlast a test, so each one is reset here: 10 bars, speed
        // 8, selection sort, neither stopped nor stepping.
        SortApplet.itemNumber = 10;
        SortApplet.speed = 8;
        SortApplet.mode = "Selectsort";
        SortApplet.isStop = false;
        SortApplet.isStep = false;
        EventQueue.invokeAndWait(() -> SortApplet.main(new String[0]));
        // Frame.getFrames also returns the frames earlier tests disposed, so only a displayable
        // SortApplet is taken; the MessageBox is a Frame too but is not a SortApplet.
        for (Frame f : Frame.getFrames())
            if (f instanceof SortApplet && f.isDisplayable()) applet = (SortApplet) f;
    }

    @After
    public void close() throws Exception {
        applet.stop();
        // Both windows are disposed, so the next test's lookup skips them because they are no
        // longer displayable.
        EventQueue.invokeAndWait(() -> { applet.cp.mb.dispose(); applet.dispose(); });
    }

    /** Started in a JVM of its own by closingTheWindowEndsTheProgram. */
    public static void main(String[] args) throws Exception {
        SortApplet.main(args);
        // The child process ends on its own only if this WINDOW_CLOSING ends the program; the
        // parent waits 30 seconds for that and expects exit code 0.
        EventQueue.invokeAndWait(() -> {
            for (Frame f : Frame.getFrames())
                if (f instanceof SortApplet) f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
        });
    }

    private void press(String label) throws Exception {
        for (Component c : applet.cp.getComponents())
            if (c instanceof Button && ((Button) c).getLabel().equals(label)) {
                EventQueue.invokeAndWait(() -> c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, label)));
                return;
            }
        fail("no button " + label);
    }

    private void choose(String item) throws Exception {
        for (Component c : applet.cp.getComponents())
            if (c instanceof Choice)
                for (int i = 0; i < ((Choice) c).getItemCount(); i++)
                    if (((Choice) c).getItem(i).equals(item)) {
                        Choice choice = (Choice) c;
                        EventQueue.invokeAndWait(() -> {
                            choice.select(item);
                            // A Choice.select call made by code fires no ItemEvent, so the event
                            // the control panel listens for is dispatched by hand after the
                            // selection.
                            choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
                        });
                        return;
                    }
        fail("no choice item " + item);
    }

    private String messages() throws Exception {
        // The one-element array lets the lambda on the event thread hand the text back.
        String[] text = new String[1];
        // Component 0 of the message window is its TextArea, because MessageBox adds only that one
        // component.
        EventQueue.invokeAndWait(() -> text[0] = ((TextArea) applet.cp.mb.getComponent(0)).getText());
        return text[0];
    }

    private int[] bars() {
        Node[] list = applet.fd.nodeArray.nodeList();
        int[] v = new int[list.length];
        for (int i = 0; i < list.length; i++) v[i] = list[i].n;
        return v;
    }

    /** Waits for the run to end (Sort.end lets go of the thread) and checks the bars ascend. */
    private int[] sortedBars() throws InterruptedException {
        while (applet.fd.thread != null) Thread.sleep(20);
        int[] v = bars();
        // The whole array goes into the failure message, so a failed order shows every bar.
        for (int i = 1; i < v.length; i++) assertTrue(java.util.Arrays.toString(v), v[i - 1] <= v[i]);
        return v;
    }

    private void waitForRow(int row) throws InterruptedException {
        while (applet.sa.getSelectedIndex() != row) Thread.sleep(10);
        // The row is checked again after a pause, so a sort that only passed through the row
        // fails; a step run must halt on it.
        Thread.sleep(200);
        assertEquals(row, applet.sa.getSelectedIndex());
    }

    @Test
    public void startShowsTenBarsTheSelectionListingAndTheMessageWindow() {
        assertEquals(10, bars().length);
        assertTrue(applet.fd.isShowing() && applet.sv.isShowing() && applet.cp.isShowing());
        assertEquals(11, applet.sa.getItemCount());
        // Row 8 of the selection-sort listing holds the swap line.
        assertTrue(applet.sa.getItem(8).contains("SWAP(list[i], list[least]"));
        assertTrue(applet.cp.mb.isShowing());
    }

    @Test
    public void closingTheWindowEndsTheProgram() throws Exception {
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "SortAppletTest").inheritIO().start();
        boolean ended = p.waitFor(30, TimeUnit.SECONDS);
        p.destroyForcibly();
        assertTrue(ended);
        assertEquals(0, p.exitValue());
    }

    @Test
    public void selectionSortRunsToAscendingBarsAndCounts() throws Exception {
        SortApplet.speed = 1000;
        press("시작");
        sortedBars();
        // With 10 bars, 45 = 10·9/2 comparisons and 9 = 10−1 swaps, which is one swap per outer
        // pass.
        assertEquals(45, applet.fd.comparison);
        assertEquals(9, applet.fd.swap);
        assertArrayEquals(new String[] {"i", "j", "tmp", "least", "list[j]", null}, applet.sv.names);
        // Row 10 is the last of the 11 listing rows.
        assertEquals(10, applet.sa.getSelectedIndex());
    }

    @Test
    public void bubbleSortRunsWithItsOwnListingAndVariables() throws Exception {
        SortApplet.speed = 1000;
        choose("버블정렬");
        assertTrue(applet.sa.getItem(6).contains("SWAP(list[j], list[j+1]"));
        press("시작");
        sortedBars();
        assertArrayEquals(new String[] {"i", "j", "list[i]", null, null, null}, applet.sv.names);
        assertTrue(messages().contains("버블 정렬이 시작됩니다."));
    }

    @Test
    public void insertionSortRunsWithItsOwnListingAndVariables() throws Exception {
        SortApplet.speed = 1000;
        choose("삽입정렬");
        assertTrue(applet.sa.getItem(7).contains("list[j] = key"));
        press("시작");
        sortedBars();
        assertArrayEquals(new String[] {"i", "j", "key", null, null, null}, applet.sv.names);
        assertTrue(messages().contains("Insertionsort begins to sort."));
    }

    @Test
    public void quickSortRunsToAscendingBarsInTheirSlots() throws Exception {
        SortApplet.speed = 1000;
        choose("퀵정렬");
        Node[] list = applet.fd.nodeArray.nodeList();
        int[] slots = new int[list.length];
        for (int i = 0; i < list.length; i++) slots[i] = list[i].x;
        press("시작");
        sortedBars();
        // Quick sort moves values between nodes and not the nodes themselves, so each node keeps
        // the x slot it had before the run.
        for (int i = 0; i < list.length; i++) assertEquals(slots[i], list[i].x);
        assertEquals(22, applet.sa.getSelectedIndex());
        assertArrayEquals(new String[] {"k", "l", "tmp", "center", "i", "j"}, applet.sv.names);
        assertTrue(messages().contains("Quicksort begins to sort.\nQuicksort has finished."));
        // The repeated 50 checks that no node keeps its base mark after a run with equal values.
        applet.cp.tf.setText("50 50 10");
        press("입력");
        sortedBars();
        for (Node node : applet.fd.nodeArray.nodeList()) assertFalse(node.base);
    }

    @Test
    public void eachSortShowsItsOwnCounts() throws Exception {
        SortApplet.speed = 1000;
        applet.cp.tf.setText("5 4 3 2 1");
        String[] modes = {"버블정렬", "선택정렬", "삽입정렬", "퀵정렬"};
        // Each pair is {comparisons, swaps} for the mode at the same index, all on the input 5 4 3
        // 2 1.
        int[][] counts = {{10, 10}, {10, 4}, {10, 10}, {12, 4}};
        for (int m = 0; m < modes.length; m++) {
            choose(modes[m]);
            // The field text is unchanged between loops, so the four sorts get identical input.
            press("입력");
            sortedBars();
            assertEquals(modes[m], counts[m][0], applet.fd.comparison);
            assertEquals(modes[m], counts[m][1], applet.fd.swap);
        }
    }

    @Test
    public void stopHaltsTheSortAndStartResumesIt() throws Exception {
        press("시작");
        // At speed 8 the sort is still running after 300 ms, so the stop lands mid-run.
        Thread.sleep(300);
        press("중지");
        assertTrue(messages().contains("Sort thread is stop."));
        Thread.sleep(100);
        int[] halted = bars();
        // The values are read after a 100 ms wait, so a step already under way can finish first;
        // then 500 ms must pass with no change.
        int done = applet.fd.comparison + applet.fd.swap;
        Thread.sleep(500);
        assertArrayEquals(halted, bars());
        assertEquals(done, applet.fd.comparison + applet.fd.swap);
        // The speed is raised before resuming, so the rest of the run finishes quickly.
        SortApplet.speed = 1000;
        press("시작");
        assertTrue(messages().contains("Sort thread runs again."));
        sortedBars();
    }

    @Test
    public void stepRunMovesOneListingRowPerNext() throws Exception {
        choose("단계실행");
        press("다음");
        waitForRow(0);
        press("다음");
        waitForRow(1);
        press("다음");
        // The third press lands on row 3, not row 2, which this assertion pins.
        waitForRow(3);
        SortApplet.speed = 1000;
        press("시작");
        sortedBars();
    }

    @Test
    public void itemCountStepsByFiveBetweenFiveAndAHundred() throws Exception {
        choose("1");
        press("시작");
        waitForRow(6);
        // The halted thread is kept, so the test can wait for it to end after the count changes.
        Thread halted = applet.fd.thread;
        press("개수증가");
        halted.join(5000);
        // A count of 10 + 5 = 15 and comparisons back at 0 show the increase threw away the halted
        // run and built new bars.
        assertEquals(0, applet.fd.comparison);
        assertEquals(15, bars().length);
        choose("100");
        press("개수증가");
        // After choosing 100, an increase leaves 100, the upper bound.
        assertEquals(100, bars().length);
        choose("5");
        press("개수감소");
        // After choosing 5, a decrease leaves 5, the lower bound.
        assertEquals(5, bars().length);
    }

    @Test
    public void speedDoublesHalvesAndFollowsTheChoice() throws Exception {
        press("속도증가");
        // 8 doubles to 16 and halves back to 8.
        assertEquals(16, SortApplet.speed);
        press("속도감소");
        assertEquals(8, SortApplet.speed);
        choose("1");
        assertEquals(2, SortApplet.speed);
        press("속도감소");
        press("속도감소");
        // Two halvings from 2 end at 1, not 0, so the speed stays at least 1.
        assertEquals(1, SortApplet.speed);
    }

    @Test
    public void typedNumbersBecomeBarsAndAreSorted() throws Exception {
        SortApplet.speed = 1000;
        applet.cp.tf.setText("50 30 80 10 x 60");
        press("입력");
        // The unreadable "x" becomes a 0 bar instead of being dropped, so six values give six
        // bars.
        assertArrayEquals(new int[] {0, 10, 30, 50, 60, 80}, sortedBars());
        choose("삽입정렬");
        applet.cp.tf.setText(String.join(" ", java.util.Collections.nCopies(101, "7")));
        press("입력");
        // 101 numbers give only 100 bars, the same upper bound the count buttons keep.
        assertEquals(100, sortedBars().length);
    }

    @Test
    public void randomInputAndResetDrawNewBarsAndSortThem() throws Exception {
        SortApplet.speed = 1000;
        for (String label : new String[] {"랜덤입력", "초기화"}) {
            Node[] before = applet.fd.nodeArray.nodeList();
            press(label);
            // Each button replaces the node array with a new one rather than refilling the old
            // one, and then a sort runs on it.
            assertNotSame(before, applet.fd.nodeArray.nodeList());
            assertEquals(10, sortedBars().length);
        }
        // After the last run, the thread field is back to null, so the next start sorts afresh.
        assertNull(applet.fd.thread);
    }
}
