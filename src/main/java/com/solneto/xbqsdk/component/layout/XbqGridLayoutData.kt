/*
 * Lays out a flat sequence as a grid filled row by row, columnCount items per row, and returns the
 * items that share a row or column with a given position, optionally only those before it. Every
 * query filters the whole iterable by index, so results keep the source order.
 */
package com.solneto.xbqsdk.component.layout

/**
 * 用于工具中的网格布局
 */
class XbqGridLayoutData<T>(val arr: Iterable<T>, val columnCount: Int) {

    var totalCount = arr.count()
    
    /**
     * Rounded up so that a partial last row counts: 7 items in 3 columns give 3 rows. Both counts
     * are taken once, at construction.
     */
    var rowCount = Math.ceil(totalCount.toDouble() / columnCount.toDouble()).toInt()

    /**
     * 获取指定行的数据
     */
    fun getRowDatas(row: Int): List<T> {
        val start = row * columnCount
        // End is an inclusive index clipped to the last item: for row 2 of 7 items in 3 columns,
        // start is 6 and end is 6.
        val end = Math.min(totalCount, start + columnCount) - 1

        return arr.filterIndexed { index, _ ->
            index in start..end
        }
    }

    fun getColumnDatas(column: Int): List<T> {
        return arr.filterIndexed { index, _ ->
            index % columnCount == column
        }
    }

    fun getPreRowDatas(curIndex:Int) :List<T>{
        // Integer division rounds down to the row's first index: curIndex 5 with 3 columns gives
        // start 3.
        val start = curIndex / columnCount * columnCount
        val end = Math.min(totalCount, start + columnCount) - 1

        return arr.filterIndexed { index, _ ->
            index<curIndex && index in start..end
        }
    }

    fun getPreOrEqualRowDatas(curIndex: Int):List<T>{
        val start = curIndex / columnCount * columnCount
        val end = Math.min(totalCount, start + columnCount) - 1

        return arr.filterIndexed { index, _ ->
            index<=curIndex && index in start..end
        }
    }

    fun getPreColumnDatas(curIndex: Int): List<T> {
        // curIndex 7 with 3 columns gives column 1, so indices 1 and 4 are returned.
        val column = curIndex % columnCount

        return arr.filterIndexed { index, _ ->
            index<curIndex && index % columnCount == column
        }
    }

    fun getPreOrEqualColumnDatas(curIndex: Int): List<T> {
        val column = curIndex % columnCount

        return arr.filterIndexed { index, _ ->
            index<=curIndex && index % columnCount == column
        }
    }
}
