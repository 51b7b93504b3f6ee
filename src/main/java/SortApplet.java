/*
 * Builds the main window. A Field drawing area sits above a ShowValue readout and a ControlPanel,
 * and a ShowAlgorithm panel on the east is given one text file per sort. The window opens in
 * Selectsort mode and ends the process when it is closed. Static fields hold the default item
 * count, speed, mode and the stop and step flags, once for the whole program.
 */
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.MalformedURLException;
import java.net.URL;

public class SortApplet extends Frame implements WindowListener
{

    public SortApplet()
    {
        setLayout(new BorderLayout());
        fd = new Field(this);
        sv = new ShowValue();
        cp = new ControlPanel(this);
        sa = new ShowAlgorithm(getURL());
        Panel p = new Panel();
        p.setLayout(new BorderLayout());
        p.add("Center", fd);
        p.add("South", sv);
        Panel q = new Panel();
        q.setLayout(new BorderLayout(0, 0));
        q.add("Center", p);
        q.add("South", cp);
        add("East", sa);
        add("Center", q);
        sv.setup(5);
        // Index 3 is Selectsort in getURL's order, and mode is set to agree with it.
        cp.sortModeIndex = 3;
        mode = "Selectsort";
        sa.setData(cp.sortModeIndex);
        addWindowListener(this);
    }

    public static void main(String args[])
    {
        SortApplet f = new SortApplet();
        f.setSize(800, 600);
        f.setVisible(true);
    }

    private URL[] getURL()
    {
        // The order Bubblesort, Insertionsort, Quicksort, Selectsort is the index order that
        // sortModeIndex selects from. Each file lies beside the program's classes.
        URL url[] = new URL[4];
        // Names resolve beside this class file. If one is malformed, that slot and every later one
        // stay null.
        URL base = SortApplet.class.getResource("SortApplet.class");
        try
        {
            url[0] = new URL(base, "Bubblesort.txt");
            url[1] = new URL(base, "Insertionsort.txt");
            url[2] = new URL(base, "Quicksort.txt");
            url[3] = new URL(base, "Selectsort.txt");
        }
        catch(MalformedURLException e) { }
        return url;
    }

    public void windowClosing(WindowEvent we)
    {
        dispose();
        System.exit(0);
    }

    public void windowOpened(WindowEvent windowevent)
    {
    }

    public void windowIconified(WindowEvent windowevent)
    {
    }

    public void windowClosed(WindowEvent windowevent)
    {
    }

    public void windowDeiconified(WindowEvent windowevent)
    {
    }

    public void windowActivated(WindowEvent windowevent)
    {
    }

    public void windowDeactivated(WindowEvent windowevent)
    {
    }

    public void stop()
    {
        // The Field is what this stop call halts.
        fd.stop();
    }

    Field fd;
    ShowValue sv;
    ControlPanel cp;
    ShowAlgorithm sa;
    static int itemNumber = 10;
    static int speed = 8;
    static String mode = "Selectsort";
    static boolean isStop = false;
    static boolean isStep = false;

}
