/*
 * Models one sortable item as an AWT rectangle placed at x,y on the canvas, with n as its value,
 * drawn as a bar of height n rising upward from y. The sort classes set the flags selected, base
 * and decided, which choose the fill colour and marker. Selected wins over base and base over
 * decided; otherwise the random light colour picked at construction is used.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

class Node extends Rectangle{
    static final Color normalColor = Color.white;	//白
    static final Color selectedColor = Color.yellow;	//노랑
    static final Color baseColor = Color.orange;
    static final Color decidedColor = Color.red;	//red
    static final int defaultW=25;	//항목 기본 너비
    static final int defaultH=20;	//항목 기본 높이
    boolean selected=false;
    boolean decided=false;
    boolean base=false;
    int number;
    int n;
    Color color;

    Node(int x, int y, int width, int n, int number) {      
        this.n = n;    	//높이
        this.width = width;
        this.number = number;
        // reshape sets height to defaultH, which places the label under the bar, not the bar's
        // height.
        this.reshape(x, y, width, defaultH);
        //밝은 임의의 색
        int r = 200+(int)(54*Math.random());
        int g = 200+(int)(54*Math.random());
        int b = 200+(int)(54*Math.random());
        color=new Color(r, g, b);
    }

    Node(int x, int y, int n) {
      this(x,y,defaultW,n,0);
   }

    // Drawing a node as a rectangle(patterened) 항목(막대)을 칠한다.
    void paint(Graphics g) 	{
        g.draw3DRect (x-1, y-n-1, width+1,n+1, true);
        if (selected) {
            g.drawLine(x+width/2,y,x+width/2,y+10);
            g.drawLine(x+width/2,y,x+width/2-5,y+5);
            g.drawLine(x+width/2,y,x+width/2+5,y+5);
            g.drawString("현재값",x+8,y+height+10);
            g.setColor(selectedColor);
        }
        else if (base) { 
            g.drawLine(x+width/2,y,x+width/2,y+10);
            g.drawLine(x+width/2,y,x+width/2-5,y+5);
            g.drawLine(x+width/2,y,x+width/2+5,y+5);
            g.drawString("최소값",x+8,y+height+10);   //최소값
            g.setColor(baseColor);
        }
        else if(decided) {
            g.setColor(decidedColor);
        }
        else { g.setColor (color); }
        g.fill3DRect(x, y-n, width, n, true);
        g.setColor(Color.black);
    }//paint()
}//class Node
