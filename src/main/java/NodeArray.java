/*
 * Holds the row of nodes the canvas draws and the sorts reorder; each init replaces the whole
 * list.
 */
import java.awt.Graphics;

class NodeArray  {
    static final int defaultX = 40;
    static final int defaultY = 30;
    private Node[] list;
    private int itemNumber;

    NodeArray (int item)	{	
        init(item);
    }

    void init (int item)	{
        itemNumber = item;
        list = new Node[item];
        // 10 items give 40-pixel bars with 1-pixel gaps and random values 0..99.
        int width = 400/item;
        for (int i=0;i<item;i++) list[i] = new Node(defaultX+width*i+i,defaultY+120,width, (int )(100*Math.random()),i);
    }//init()

    void init (int item, int [] v)	{
        itemNumber = item;
        list = new Node[item];
        // v must hold at least item values.
        for (int i=0;i<item;i++) list[i] = new Node(defaultX+Node.defaultW*i+i,defaultY+120,v[i]);
    }//init()

    Node[] nodeList () { return list; }

    // drawing a list of nodes 배열 열을 그리다
    void paint (Graphics g) 	{
        for (int i=0;i<itemNumber;i++) 	list[i].paint (g);
    }//paint

    int curr_index=0;
}//NodeArray
