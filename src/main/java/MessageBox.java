import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextArea;

/**
 * A small window of its own, beside the main one, that logs the sorts' messages one a line.
 */
class MessageBox extends Frame {
    private TextArea text = new TextArea(8, 40);

    MessageBox() {
        super("Message");
        text.setEditable(false);
        add("Center", text);
        setBounds(800, 0, 320, 200);
        setVisible(true);
    }

    // The sort thread calls this too; the text area is changed on the event thread only.
    void println(String s) { EventQueue.invokeLater(() -> text.append(s + "\n")); }
}
