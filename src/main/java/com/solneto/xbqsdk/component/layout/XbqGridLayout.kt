/*
 * Custom ViewGroup that places its children left to right in rows of columnCount cells, with
 * configurable spacing, alignment inside each cell and three row-height policies. onMeasure
 * measures each child against a share of the usable space, then records maxCellWidth,
 * maxCellHeight and, in row-same mode, rowHeightMap. onLayout reads those fields to compute every
 * child's cell origin, so it depends on onMeasure having run first with the same children and
 * settings. Settings come from XML attributes through init, or from the public properties
 * afterward. Both passes take row and column slices of the children from XbqGridLayoutData.
 */
package com.solneto.xbqsdk.component.layout

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.solneto.xbqsdk.R
import kotlin.math.ceil

/**
 * Description:自定义网格布局
 */
class XbqGridLayout : ViewGroup {

    companion object {
        val TAG = "XbqGridLayout"

        /**
         * Horizontal gravity sits in the high nibble and vertical gravity in the low nibble, so
         * one of each can be or-ed together, e.g. 0x30 or 0x02 = 0x32 centers horizontally and
         * aligns to the bottom.
         */
        const val ITEM_GRAVITY_LEFT = 0x10
        const val ITEM_GRAVITY_RIGHT = 0x20
        const val ITEM_GRAVITY_CENTER_HORIZONTAL = 0x30

        const val ITEM_GRAVITY_TOP = 0x01
        const val ITEM_GRAVITY_BOTTOM = 0x02
        const val ITEM_GRAVITY_CENTER_VERTICAL = 0x03

        const val ITEM_HEIGHT_MODE_ROW_SAME = 1 //每行等高
        const val ITEM_HEIGHT_MODE_ALL_SAME = 2
        const val ITEM_HEIGHT_MODE_CONTENT_HEIGHT = 3 //按内容高度

        const val ITEM_GRAVITY_VERTICAL_MASK = 0x0F
        const val ITEM_GRAVITY_HORIZONTAL_MASK = 0xF0

    }

    /**
     * This constructor skips init, so the property defaults below stay in effect.
     */
    constructor(context: Context) : super(context)
    /**
     * Property initializers run before any secondary constructor body, so the values init reads
     * from attrs are not overwritten by the defaults.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    //列个数
    var columnCount = 1

    //item高度模式
    var itemHeightMode = ITEM_HEIGHT_MODE_ROW_SAME

    //同列item是否同宽
    var sameItemWidth = true


    //item在其所在行\列\网格中的对齐方式
    var itemGravity = ITEM_GRAVITY_LEFT or ITEM_GRAVITY_TOP

    //行间距
    var rowSpace = 0

    //列间距
    var columnSpace = 0

    /**
     * Recomputed on every onMeasure; measureChild and onLayout rely on the value from the latest
     * measure pass.
     */
    var rowCount = 0


    /**
     * Falls back to the same defaults as the property initializers when an attribute is absent,
     * and recycles the TypedArray once all values are read.
     */
    fun init(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.XbqGridLayout)
        columnCount = ta.getInt(R.styleable.XbqGridLayout_column_count, 1)
        itemHeightMode =
            ta.getInt(R.styleable.XbqGridLayout_item_height_mode, ITEM_HEIGHT_MODE_ROW_SAME)
        sameItemWidth = ta.getBoolean(R.styleable.XbqGridLayout_same_item_width, true)
        itemGravity = ta.getInt(R.styleable.XbqGridLayout_item_gravity, ITEM_GRAVITY_LEFT or ITEM_GRAVITY_TOP)
        rowSpace = ta.getDimensionPixelSize(R.styleable.XbqGridLayout_row_space, 0)
        columnSpace = ta.getDimensionPixelSize(R.styleable.XbqGridLayout_column_space, 0)
        ta.recycle()
    }

    /**
     * Largest measured width and height among all children, set in onMeasure and used by onLayout
     * for uniform cells.
     */
    var maxCellWidth = 0
    var maxCellHeight = 0

    /**
     * Maps a row index to the tallest child in that row. It is filled only in row-same mode during
     * onMeasure, and entries are overwritten rather than cleared between passes.
     */
    var rowHeightMap = mutableMapOf<Int, Int>()


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        //该六个参数可用于参考
        val selfWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val selfWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        val selfHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        val selfHeightSize = MeasureSpec.getSize(heightMeasureSpec)

        //行数 = 子view个数 / 列数
        rowCount = ceil(childCount.toDouble() / columnCount).toInt()

        //子view可以使用的空间, 总空间除去横向或纵向之间间隔占用的空间, 以及自身padding
        val usableWidth = selfWidthSize - columnSpace * (columnCount - 1) - paddingLeft - paddingRight
        // Example: height 800, rowSpace 8, 3 rows and padding 10 on each side leave 800 - 16 - 20
        // = 764 for cells.
        val usableHeight = selfHeightSize - rowSpace * (rowCount - 1) - paddingTop - paddingBottom

        Log.d(
            TAG,
            "self spec: width mode=$selfWidthMode, width size=$selfWidthSize,  height mode=$selfHeightMode, height size=$selfHeightSize"
        )

        // Built from the current children in order; the row and column slices read below come from
        // it.
        val dataUtil = XbqGridLayoutData(children.asIterable(), columnCount)
        //测量子view, 为了获取后续布局父view大小以及布局子view的需要
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            //为方便后续取用，在这里给子view设置tag(以id为key，不覆盖app自己的tag)，内容为其index
            child.setTag(R.id.xbq_grid_index, i)
            // Passes the usable space rather than the raw spec size, so each child is offered the
            // grid's share after spacing and padding. rowCount is at least 1 here because the loop
            // runs only when there is a child.
            measureChild(
                child,
                selfWidthMode,
                usableWidth,
                selfHeightMode,
                usableHeight/*最后两个用于参考, 具体看需求, 使用多少空间*/
            )
        }

        /**
         * 以下为在 [onMeasure] 中 确定本ViewGroup 高宽需要的数据
         */
        //记录所有子view中宽度最大的
        maxCellWidth = children.maxByOrNull { it.measuredWidth }?.measuredWidth ?: 0
        //记录所有子view中高度最大的
        maxCellHeight = children.maxByOrNull { it.measuredHeight }?.measuredHeight ?: 0

        /**获取子view测量数据的方式:
         * 方式1: getChildAt(index).measuredWidth / measuredHeight, 这里的index是传入 addView() 的index
         * 方式2: 子view的onMeasure()方法会调用 setMeasuredDimension(width: Int, height: Int), 利用这个;
         *      该项在自定义ViewGroup中不太常用
         * ps: 需要获取 宽 或 高 的最大值的情况, 可以通过遍历 getChildAt(0~childCount)来取得
         */

        //本view的宽
        val finalWidth = if (sameItemWidth) {
            // Every column is as wide as the widest child, e.g. maxCellWidth 120 and 3 columns
            // give 360 before spacing and padding.
            maxCellWidth * columnCount
        } else {
            (0 until rowCount).maxOfOrNull { rowIndex ->
                val rowWidth = dataUtil.getRowDatas(rowIndex).sumOf { it.measuredWidth }
                // With uneven widths the grid is as wide as the row whose measured widths sum
                // highest.
                rowWidth
            } ?: 0
        }
        //本view的高
        val finalHeight = when (itemHeightMode) {
            // Each row is as tall as its tallest child; the sum is the content height, and
            // rowHeightMap keeps each row's value for onLayout.
            ITEM_HEIGHT_MODE_ROW_SAME -> {
                (0 until rowCount).sumOf { rowIndex ->
                    //取该行中高度最大的用于构建行高map
                    val rowMaxHeight =
                        dataUtil.getRowDatas(rowIndex).maxOf { it.measuredHeight }
                    rowHeightMap[rowIndex] = rowMaxHeight
                    rowMaxHeight
                }
            }
            // Every row takes the tallest child's height, e.g. 3 rows with maxCellHeight 50 give
            // 150. The remaining content-height mode uses the tallest column's summed heights.
            ITEM_HEIGHT_MODE_ALL_SAME -> {
                maxCellHeight * rowCount
            }
            else -> {
                (0 until columnCount).maxOfOrNull { colIndex ->
                    dataUtil.getColumnDatas(colIndex).sumOf { it.measuredHeight }
                } ?: 0
            }
        }

        //必须设置,否则崩溃(是的)
        setMeasuredDimension(
            finalWidth + columnSpace * (columnCount - 1) + paddingLeft + paddingRight,
            finalHeight + rowSpace * (rowCount - 1) + paddingTop + paddingBottom
        )

    }

    /**
     * Builds one spec per axis from the child's layout params and the grid's own mode.
     * MATCH_PARENT gets one cell's share of the usable size in the same mode, and WRAP_CONTENT
     * gets that share as an upper bound. An explicit size is passed as EXACTLY, and an UNSPECIFIED
     * grid gives UNSPECIFIED 0.
     */
    private fun measureChild(
        child: View,
        selfWidthMode: Int,
        selfWidthSize: Int,
        selfHeightMode: Int,
        selfHeightSize: Int
    ) {
        val layoutParam = child.layoutParams

        //如果没在layout中为子view指定高宽, 会用0填充layoutParam的width & height为 WRAP_CONTENT
        val wSpec = when (layoutParam.width) {
            LayoutParams.MATCH_PARENT -> {
                //若本view的父view给定了明确的宽度, 就使用整数除以自身设置的网格列数
                when (selfWidthMode) {
                    MeasureSpec.EXACTLY -> {
                        // Integer division drops the remainder, e.g. 940 / 3 = 313 pixels per
                        // cell.
                        MeasureSpec.makeMeasureSpec(selfWidthSize / columnCount, MeasureSpec.EXACTLY)
                    }
                    //若本view的父view没给定宽度, 或给定的不是明确值, 也就是不是从父view剪出来的, 而是从父父view剪出来的
                    MeasureSpec.AT_MOST -> {
                        MeasureSpec.makeMeasureSpec(selfWidthSize / columnCount, MeasureSpec.AT_MOST)
                    }
                    //一般不会跑到这里
                    else -> {
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    }
                }

            }
            LayoutParams.WRAP_CONTENT -> {
                when (selfWidthMode) {
                    MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> {
                        MeasureSpec.makeMeasureSpec(selfWidthSize / columnCount, MeasureSpec.AT_MOST)
                    }
                    //一般不到这里
                    else -> {
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    }
                }
            }
            else -> {
                // Any other value is a fixed pixel size from the layout params and is passed
                // exactly, even when it exceeds the cell share.
                MeasureSpec.makeMeasureSpec(layoutParam.width, MeasureSpec.EXACTLY)
            }
        }

        //高度逻辑同宽
        val hSpec = when (layoutParam.height) {
            LayoutParams.MATCH_PARENT -> {
                when (selfHeightMode) {
                    MeasureSpec.EXACTLY -> {
                        // Divides the usable height by rowCount, giving each row an equal share.
                        MeasureSpec.makeMeasureSpec(
                            selfHeightSize / rowCount,
                            MeasureSpec.EXACTLY
                        )
                    }
                    MeasureSpec.AT_MOST -> {
                        MeasureSpec.makeMeasureSpec(selfHeightSize / rowCount, MeasureSpec.AT_MOST)
                    }
                    else -> {
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    }
                }
            }
            LayoutParams.WRAP_CONTENT -> {
                when (selfHeightMode) {
                    MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> {
                        MeasureSpec.makeMeasureSpec(selfHeightSize / rowCount, MeasureSpec.AT_MOST)
                    }
                    else -> {
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    }
                }
            }
            else -> {
                MeasureSpec.makeMeasureSpec(layoutParam.height, MeasureSpec.EXACTLY)
            }
        }
        //将参考和限制传入子view, 让其自行测量并在自己的onMeasure中调用自己的 setMeasuredDimension()
        child.measure(wSpec, hSpec)

        Log.d(
            TAG,
            "child_${child.getTag(R.id.xbq_grid_index)}: selfWidthMode=$selfWidthMode, selfWidthSize=$selfWidthSize" +
                ",layoutParam.width=${layoutParam.width}, wSpec=$wSpec, width=${child.measuredWidth}"
        )
    }


    /**
     * Places the children in row-major order using the sizes and map from the latest onMeasure.
     * Each child gets a cell origin and is then shifted inside its cell by itemGravity.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val dataUtil = XbqGridLayoutData(children.asIterable(), columnCount)
        //布局子view
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Example: i = 4 with 3 columns gives position 5, colIndex 1 and rowIndex ceil(5 /
            // 3.0) - 1 = 1.
            val position = i + 1
            //列数
            val colIndex = i % columnCount
            //行数
            val rowIndex = ceil(position.toDouble() / columnCount).toInt() - 1
            //item m开始左部, 除去padding和横向间隔, 另需添加前面排列的item的宽度
            val l1 = paddingLeft + columnSpace * colIndex + if (sameItemWidth) {
                // Uniform columns: paddingLeft 16, columnSpace 10 and maxCellWidth 120 at colIndex
                // 2 give 16 + 20 + 240 = 276.
                maxCellWidth * colIndex
            } else {
                // Uneven widths: the offset is the summed measured width of the views
                // getPreRowDatas returns for this index.
                dataUtil.getPreRowDatas(i).sumOf { it.measuredWidth }
            }
            //topSpace
            val t1 = paddingTop + rowSpace * rowIndex + when (itemHeightMode) {
                // Sums the heights of all rows above this one, as stored by onMeasure.
                ITEM_HEIGHT_MODE_ROW_SAME -> {
                    (0 until rowIndex).sumOf { rowHeightMap[it] ?: 0/*没它不行, 这玩意初始值为null*/ }
                }
                ITEM_HEIGHT_MODE_ALL_SAME -> {
                    // Uniform rows: rowIndex 2 with maxCellHeight 50 adds 100.
                    maxCellHeight * rowIndex
                }
                else -> {
                    //该子view所在列中, 前面其他子view的高度
                    dataUtil.getPreColumnDatas(i).sumOf { it.measuredHeight }
                }
            }
            // l1 and t1 are the cell origin; l2 and t2 start there and are moved by gravity below.
            var l2 = l1
            var t2 = t1

            //item在网格中的宽
            val wGrid = if (sameItemWidth) maxCellWidth else child.measuredWidth
            //item在网格中的高
            val hGrid = when (itemHeightMode) {
                ITEM_HEIGHT_MODE_ROW_SAME -> {
                    rowHeightMap[rowIndex] ?: 0
                }
                ITEM_HEIGHT_MODE_ALL_SAME -> {
                    maxCellHeight
                }
                else -> {
                    // In content-height mode the cell is exactly the child's height, so vertical
                    // gravity causes no shift.
                    child.measuredHeight
                }
            }

            // A horizontal value that matches none of the three constants leaves the child at the
            // cell's left edge; the vertical check below likewise leaves it at the top.
            when (itemGravity.and(ITEM_GRAVITY_HORIZONTAL_MASK)) {
                ITEM_GRAVITY_LEFT -> {

                }
                ITEM_GRAVITY_RIGHT -> {
                    l2 += wGrid - child.measuredWidth
                }
                ITEM_GRAVITY_CENTER_HORIZONTAL -> {
                    // Example: wGrid 120 and child width 80 shift the child right by 20.
                    l2 += (wGrid - child.measuredWidth) / 2
                }
            }

            when (itemGravity.and(ITEM_GRAVITY_VERTICAL_MASK)) {
                ITEM_GRAVITY_TOP -> {
                }
                ITEM_GRAVITY_BOTTOM -> {
                    t2 += hGrid - child.measuredHeight
                }
                ITEM_GRAVITY_CENTER_VERTICAL -> {
                    t2 += (hGrid - child.measuredHeight) / 2
                }
            }

            // The child keeps its measured size; only its position depends on the cell.
            child.layout(l2, t2, l2 + child.measuredWidth, t2 + child.measuredHeight)

        }
    }


}
