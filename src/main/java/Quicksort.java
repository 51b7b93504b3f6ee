class Quicksort extends Sort{
    private Node tmp = new Node(0,0,0);
    /**
     * center, left and right are fields shared by every recursion level, so after a nested call
     * they hold the inner range.
     */
    private int center=0;  //pivot index
    private int left,right;  //boundaries

    void run (Node [] list) {
        setup_names("k", "l", "tmp", "center", "i", "j");
        fd.applet.cp.mb.println("Quicksort begins to sort.");
        fd.comparison = 0;
        fd.swap = 0;
        sort(list, 0, list.length-1);
        showLine(22);
        // Partitioning marks only positions left of k, so the last position is marked here.
        list[list.length-1].decided = true;
        pause(); fd.applet.cp.mb.println("Quicksort has finished.");
        end();
    }

    // 구간 [i, j]를 pivot 기준으로 나누고 양쪽을 재귀적으로 정렬한다.
    private void sort(Node[] list, int i, int j){
        int k=0, l=0;
        left = i; right = j;
        showLine(0);
        showLine(1);
        showLine(2);
        //boundaries
        k = i; print(k,l, tmp.n, center, i, j); showLine(4);
        l = j; print(k,l, tmp.n, center, i, j); showLine(5);
        center = (i+j)/2; print(k,l, tmp.n, center, i, j); showLine(6);
        int pivot = list[center].n;
        list[center].base = true;
        pause();
        do {
            showLine(7);
            list[k].selected = true;  pause();  //색칠
            fd.comparison++;
            while( list[k].n < pivot) {
                showLine(8);
                if(k>0) list[k-1].selected = false;  //직전 항목 색칠 제거
                list[k].selected = true;  //현재 항목 표시
                pause();
                k++;
                fd.comparison++;
                print(k,l, tmp.n, center, i, j);
                showLine(9);
            }
            //색칠
            showLine(8);
            if(k>0)list[k-1].selected = false;
            if(list[k].n != pivot) list[k].selected = true;
            list[l].selected = true;  pause();
            fd.comparison++;
            while( list[l].n > pivot) {
                showLine(10);   //기존 색칠
                if(l<j) list[l+1].selected = false;
                list[l].selected = true;  //현재 항목 표시
                pause(); l--;  //하나 밀기
                fd.comparison++;
                print(k,l, tmp.n, center, i, j);
                showLine(11);
            }
            showLine(10);  //기존 색칠
            if(l<j) list[l+1].selected = false;
            if(list[l].n != pivot) list[l].selected = true;
            showLine(12);
            if(k <= l) {
                // If the swap moves the pivot's node, center follows it so its base mark is
                // cleared after the loop.
                if(k == center) { center = l; }
                else if(l == center) { center = k; }
                // Whole nodes are exchanged, not values, so each node's x changes for good: move
                // leaves each node exactly at the other's x.
                tmp = list[k];
                move(list[k],list[l],k,l);
                fd.swap++;
                list[k] = list[l];
                list[l] = tmp;
                list[l].selected = false;
                list[k].selected = false;

                k++;
                print(k,l, tmp.n, center, i, j);
                showLine(16);
                l--;
                print(k,l, tmp.n, center, i, j);
                showLine(17);
            }
            showLine(18);
            showLine(19);
        }while(k < l);
        list[center].base = false;
        showLine(20);
        if(i < l)sort(list, i, l);
        // Once the left part is sorted, everything left of k is final.
        for(int m=i; m<k; m++) list[m].decided = true;
        pause();
        showLine(21);
        if(k<j)sort(list, k, j);
    }//sort

    private void move(Node n1, Node n2, int i, int j) {
        int org_x1 = n1.x;
        int org_x2 = n2.x;
        int w = n2.x - n1.x;
        // When k equals l there is no animation.
        if(n1 == n2) {
            showLine(13);
            showLine(14);
            showLine(15);
            return;
        }
        for(int i1=0;i1<2;i1++) {
            n1.y += 10;
            n2.y += 20;
            pause();
        }

        print(i,j, tmp.n, center, left, right);
        showLine(15);
        // 2·(j−i) steps of w/(2·(j−i)) px: nodes three positions apart take 6 steps. The final x
        // is set exactly below because the step truncates.
        for(int i2=0;i2<2*(j-i);i2++) {
            n1.x += w/(2*(j-i));
            n2.x -= w/(2*(j-i));
            pause();
        }//for
        showLine(15);
        for(int i3=0;i3<2;i3++) {
            n1.y -= 10;
            n2.y -= 20;
            pause();
        }
        n1.x = org_x2;
        n2.x = org_x1;
        showLine(15);
    }
}//class Quicksort
