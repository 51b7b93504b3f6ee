/**
 * Sorts the node list by bubble sort, comparing neighbours left to right and exchanging
 * out-of-order values while counting comparisons and exchanges in the field's counters. Each
 * exchange is animated by move, which lifts, slides and lowers both nodes. Both nodes are then put
 * back at their old x, so only their n values change places.
 */
class Bubblesort extends Sort{
    private Node tmp = new Node(0,0,0);
    private int i;
    private int j = 0;

    // 인접한 두 항목을 비교하여 큰 값을 뒤로 보낸다.
    void bubble(Node[] list){
        int n = list.length;
        fd.applet.cp.mb.println("버블 정렬이 시작됩니다.");
        fd.comparison = 0;
        fd.swap = 0;
        int j = 0;

        // After the pass ending at i, list[i] holds the largest of list[0..i]; with 10 items the
        // passes make 9, 8, ... 1 comparisons.
        for(int i = n-1; i>0; i--){
            //print 1
            print(i, j, list[i].n, 0, 0, 0);
            for (j = 0; j<i; j++){
                //print 2
                print(i, j, list[i].n, 0, 0, 0);
                fd.comparison++;
                if (list[j].n > list[j+1].n){
                    int x1 = list[j].x;
                    int x2 = list[j+1].x;
                    move(list[j],list[j+1]);
                    fd.swap++;
                    pause();
                    list[j].x = x1; list[j+1].x = x2;
                    int temp = list[j].n;
                    list[j].n = list[j+1].n;
                    list[j+1].n = temp;
                }//if
            }//for
        }//for
    }//bubble
    //override
    void run (Node [] list) {
        setup_names("i", "j", "list[i]", null, null, null);
        bubble(list);
        end();
    }

    private void move(Node n1, Node n2){
        int org_x1 = n1.x;
        int org_x2 = n2.x;
        int w = n2.x - n1.x;
        if(n1 == n2) return;	//if the same node
        for(int i=0;i<2;i++) {
            n1.y += 10;
            n2.y += 20;
            pause();
        }
        showLine(6); //line 6. exchange two items
        for(int k=0;k<5;k++) {
            n1.x += w/5;
            n2.x -= w/5;
            pause();
        }//for
        for(int j=0;j<2;j++) {
            n1.y -= 10;
            n2.y -= 20;
            pause();
        }//for
        // Setting x exactly covers pixels lost when w/5 truncates; w=41 slides only 40.
        n1.x = org_x2;
        n2.x = org_x1;
    };
}//Bubblesort
