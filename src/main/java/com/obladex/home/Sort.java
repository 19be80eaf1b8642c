/*
 * Holds sorting routines that each work on a copy of the input array: a bubble sort with early
 * exit and a counting sort that handles negatives by offsetting values. main separately shows a
 * PriorityQueue draining its elements in ascending order.
 */
package com.obladex.home;

import java.util.Arrays;
import java.util.PriorityQueue;

public class Sort {
    /**
     * PriorityQueue uses natural ordering, so polling after offering 8, 2, 1 prints 1,2,8.
     */
    public static void main(String[] args){
        //创建优先队列
        PriorityQueue<Integer> queue = new PriorityQueue<>();
        System.out.println("插入数据:");
        //使用offer（）方法来插入元素
        queue.offer(8);
        queue.offer(2);
        queue.offer(1);
        //打印优先队列
        while (queue.size() != 0){
            System.out.print(queue.poll()+",");
        }
    }
    //冒泡排序
    public int[] sort1(int[] array){
        int[] a = Arrays.copyOf(array,array.length);
        // After pass i the largest i values sit at the end, so each inner loop stops at a.length -
        // i.
        for (int i =1; i< a.length; i++){
            //有序标记，每一轮的初始值都是true
            boolean isSorted = true;
            for (int j=0; j< a.length-i; j++){
                if (a[j]>a[j+1]){
                    int tep =a[j];
                    a[j]=a[j+1];
                    a[j+1]=tep;
                    isSorted =false;
                }
            }
            // A pass without swaps means the array is already ordered, so the remaining passes are
            // skipped.
            if (isSorted){
                break;
            }
        }
        return a;
    }
    public int[] sort3(int[] array){
         int[] a = Arrays.copyOf(array,array.length);
        return a;
    }
    //计数排序
    public int[] sort(int[]array){
        int[] a = Arrays.copyOf(array,array.length);
        // An empty array returns early because getMaxValue reads arr[0].
        if (a.length == 0){
            return a;
        }
        int max = getMaxValue(a);
        return countingSort(a,max);
    }
    private int[] countingSort(int array[],int max){
        // min starts at 0, so the bucket range always includes 0: for [3, -1, 3] min is -1, max is
        // 3, and five buckets cover -1 through 3.
        int min = 0;
        for (int value:array){
            if (value<min){
                min = value;
            }
        }
        int bucketlen = max-min+1;
        int[] bucket = new int[bucketlen];
        int length = array.length;
        for (int i=0; i<length; i++){
            bucket[array[i]-min]++;
        }
        int sortedindex =0;
        for (int j=0; j<bucketlen; j++){
            while (bucket[j]>0){
                // Writes the values back in ascending order over the copy, repeating j+min once per
                // occurrence.
                array[sortedindex++]=j+min;
                bucket[j]--;
            }
        }
        return array;
    }
    private int getMaxValue(int[] arr){
        int max =arr[0];
        for (int value:arr){
            if (max<value){
                max = value;
            }
        }
        return max;
    }
}
/**
 * 在java中提供对于优先级队列的实现，我们这里选择使用PriorityQueue 类：
 * （1）PQ（优先级队列）是基于二叉堆实现的，入队/出队的时间复杂度都是O(logn)
 * （2）它是线程不安全的队列实现。若要实现线程安全的队列版本，可选择使用PriorityBlockingQueue。
 * （3）它当中的元素是有序的，因此选择使用Comparable接口来对元素进行内部比对大小。
 * （4）它当中不允许使用NULL元素插入到队列。
 * （5）如果插入队列中的元素是重复值，则以出栈顺序弹出时，弹出顺序不定。
 */
