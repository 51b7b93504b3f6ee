import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * The row below the field: name = value for each variable of the running sort.
 */
class ShowValue extends Canvas {
    String[] names = new String[6];
    int[] values = new int[6];
    private int count;

    ShowValue() { setBackground(Color.white); }

    // 보여줄 변수의 개수를 정한다. 이름은 정렬이 시작될 때 setup_names가 준다.
    void setup(int count) {
        this.count = count;
        names = new String[6];
        repaint();
    }

    public Dimension getPreferredSize() { return new Dimension(400, 24); }

    public void paint(Graphics g) {
        for (int i = 0; i < count; i++)
            if (names[i] != null) g.drawString(names[i] + " = " + values[i], 10 + 90*i, 17);
    }
}
