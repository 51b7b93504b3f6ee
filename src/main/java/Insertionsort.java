//insertion(list)에 넘어오는 값(list)은 Node[] list이다
class Insertionsort extends Sort{
    void insertion(Node [] list){
        int i,j = 0, key = 0;
        fd.applet.cp.mb.println("Insertionsort begins to sort.");
        fd.comparison = 0;
        fd.swap = 0;
        int n = list.length;

        showLine(0);
        showLine(1);
        showLine(2);

        // The first item alone is a sorted prefix, so it is coloured as placed before any pass.
        list[0].decided = true;
        for(i=1; i< n; i++) {
            print(i,j,key, 0, 0,  0);
            showLine(3);
            showLine(4);
            key = list[i].n;

            list[i-1].decided = true;
            // Moves key left one slot per iteration by exchanging values with its larger left
            // neighbour; each test that passes counts as a comparison, and a loop stopped by j
            // reaching 0 makes no comparison.
            for (j = i;  j > 0    &&  list[j-1].n > key; j--) {
                showLine(5);
                fd.comparison++;

                print(i,j,key,0, 0,  0);

                //swap
                int x1 = list[j-1].x;
                int x2 = list[j].x;
                move(list[j-1],list[j]);
                fd.swap++;
                pause();
                // move has already exchanged the x values, so restoring them keeps each node in
                // its slot while only n is swapped.
                list[j-1].x = x1;list[j].x = x2;
                int temp = list[j-1].n;
                list[j-1].n = list[j].n;
                list[j].n = temp;

                showLine(6); //swap
                pause();
            }
            if (j > 0) fd.comparison++;  //the comparison that ended the loop
            // The swaps have already carried key here; for 5,3 with i=1 the loop leaves 3,5 with
            // j=0, and list[0].n is set to 3 again.
            list[j].n = key;
            list[j].decided = true;

            showLine(7);
            print(i,j,key, 0, 0, 0);
            pause();
        }//for
    }//insertion
    //override
    void run (Node [] list) {
        setup_names("i", "j", "key", null, null, null);
        insertion(list);
        end();
    }

    /**
     * Lifts n1 by 20 and n2 by 40, slides each by w/5 five times, lowers them, then sets each
     * exactly to the other's start x.
     */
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
        n1.x = org_x2;
        n2.x = org_x1;
    }
}//class Insertion
