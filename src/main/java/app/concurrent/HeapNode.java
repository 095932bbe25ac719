/*
 * Lets an element record which ScheduleHeap holds it and its slot there.
 */
package app.concurrent;

public interface HeapNode {
        void setIndex(int i);

        ScheduleHeap<?> getHeap();

        int getIndex();

        void setHeap(ScheduleHeap<?> heap);
    }
