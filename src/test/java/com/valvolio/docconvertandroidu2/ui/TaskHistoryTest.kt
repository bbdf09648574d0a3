/*
 * Robolectric tests of the task history tab (the TaskFragment inside MainActivity), driven through
 * the real database and UI. store writes tasks and their result files through the DAO before the
 * tab is built, so the tab's first load already sees them. idle then lets the main looper and
 * Room's threads settle, and tests read rows by adapter position and check titles, started
 * intents, dialogs and toasts. Storage permission must be granted before tasksTab unless the test
 * exercises the permission prompt itself. setUp calls TestApp.pointAtServer before every test.
 */
package com.valvolio.docconvertandroidu2.ui

import android.Manifest
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqsdk.core.db.DatabaseContext
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity
import com.valvolio.docconvertandroidu2.MainActivity
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.TestApp
import com.valvolio.docconvertandroidu2.db.DocConvertDatabase
import com.valvolio.docconvertandroidu2.db.entity.TaskBean
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean
import com.valvolio.docconvertandroidu2.db.entity.TaskWithFileBean
import com.valvolio.docconvertandroidu2.event.NewTaskEvent
import java.io.File
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TaskHistoryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so every use asks TestApp.singleton again for the
     * database registered under this name.
     */
    private val db get() = TestApp.singleton<DocConvertDatabase>("provideDatabaseProvider")

    @Before
    fun setUp() = TestApp.pointAtServer()

    private fun grantStorage() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Stores task "t[i].pdf" with [files] result files through TaskDao, as a conversion does. */
    private fun store(i: Int, type: String, files: Int = 1): TaskWithFileBean = TestApp.await {
        val dao = db.taskDao()
        val task = TaskBean(title = "t$i.pdf", convertType = type).apply { id = dao.insert(this) }
        TaskWithFileBean(task, (0 until files).map { k ->
            val file = File(app.filesDir, "t$i-$k").apply { writeText("x") }
            TaskFileBean(title = file.name, path = file.path, orderNo = k, taskId = task.id).apply { id = dao.insertFile(this) }
        })
    }

    /** Room, the list's animations and the load-more footer run on the looper and on Room's threads. */
    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }

    private fun tasksTab(): TaskFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // single() fails on zero or on several TaskFragments, which also catches a fragment added
        // twice.
        return main.supportFragmentManager.fragments.filterIsInstance<TaskFragment>().single()
    }

    private fun titles(tab: TaskFragment) = tab.adapter.data.map { it.task.title }

    /** Clicks the row at [position] of the list, or its view [id]. */
    private fun click(tab: TaskFragment, position: Int, id: Int = View.NO_ID) {
        // The row must already be laid out, or the !! throws. Positions count newest first, so
        // position 0 holds the task stored last.
        val row = tab.binding.recyclerview.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == View.NO_ID) row else row.findViewById<View>(id)!!).performClick()
        idle()
    }

    @Test
    fun listsNewestFirstAfterPermissionLoadsNextPageAndShowsNewTaskAtTop() {
        (1..25).forEach { store(it, "pdf2word") }
        val tab = tasksTab()
        // Until storage access is granted, the tab shows the tip and loads nothing.
        assertTrue(tab.binding.permissionTip.isVisible)
        assertEquals(0, tab.adapter.data.size)

        tab.binding.btnPermissionAuthorize.performClick()
        idle()
        // The request that the authorize button made is answered as granted. The shadow grant
        // comes first so later permission checks agree with the result.
        val asked = shadowOf(tab.requireActivity()).lastRequestedPermission
        grantStorage()
        tab.requireActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()
        assertFalse(tab.binding.permissionTip.isVisible)
        assertEquals((25 downTo 6).map { "t$it.pdf" }, titles(tab))

        tab.binding.smartRefreshLayout.autoLoadMore()
        idle()
        assertEquals((25 downTo 1).map { "t$it.pdf" }, titles(tab))

        // The event carries the freshly stored task 26, which must appear above t25 at the top of
        // the list.
        EventBus.getDefault().post(NewTaskEvent(store(26, "word2pdf")))
        idle()
        assertEquals(listOf("t26.pdf", "t25.pdf"), titles(tab).take(2))
    }

    @Test
    fun tappingATaskOpensTheResultScreenForItsFiles() {
        grantStorage()
        val one = store(1, "pdf2word")
        store(2, "pdfsplit", files = 3)
        store(3, "pdf2image", files = 2)
        val tab = tasksTab()

        // Newest first, position 2 is t1 (pdf2word, one file), position 1 is t2 (pdfsplit, three
        // files) and position 0 is t3 (pdf2image, two files).
        click(tab, 2)
        // nextStartedActivity removes the intent it returns, so each check sees only the activity
        // started by the click just before it.
        var next = shadowOf(app).nextStartedActivity
        assertEquals(SingleResultActivity::class.java.name, next.component!!.className)
        assertEquals(one.files.single(), next.getParcelableExtra<TaskFileBean>(SingleResultActivity.EXTRA_FILE))
        click(tab, 1)
        next = shadowOf(app).nextStartedActivity
        assertEquals(MultipleResultActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getParcelableArrayListExtra<TaskFileBean>(MultipleResultActivity.EXTRA_FILES)!!.size)
        click(tab, 0)
        next = shadowOf(app).nextStartedActivity
        assertEquals(ImageResultActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getParcelableArrayListExtra<TaskFileBean>(ImageResultActivity.EXTRA_IMAGES)!!.size)
    }

    @Test
    fun operationDialogKeepsShareBehindVipAndDeletesTaskWithItsFiles() {
        grantStorage()
        TestApp.login()
        val split = store(1, "pdfsplit", files = 2)
        store(2, "pdf2word")
        val tab = tasksTab()

        // a one-file task: share is offered, but a user without VIP gets the VIP page
        click(tab, 0, R.id.btnMoreOperation)
        var dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnShareFile)!!.performClick()
        idle()
        assertEquals(XbqVipActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        dialog.dismiss()

        // a many-file task: no share or view file, but view result and delete
        click(tab, 1, R.id.btnMoreOperation)
        dialog = ShadowDialog.getLatestDialog()
        assertFalse(dialog.findViewById<View>(R.id.btnShareFile)!!.isVisible)
        assertTrue(dialog.findViewById<View>(R.id.btnViewResult)!!.isVisible)
        dialog.findViewById<View>(R.id.btnDeleteFile)!!.performClick()
        idle()
        assertEquals(listOf("t2.pdf"), titles(tab))
        assertEquals(listOf("t2.pdf"), TestApp.await { db.taskDao().queryTasksWithFile(0, 20) }.map { it.task.title })
        // A raw count on task_file shows the deleted task's file rows are gone from the table, not
        // merely absent from the joined query.
        db.query("select count(*) from task_file where task_id = ?", arrayOf(split.task.id)).use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
        // The result files on disk are removed as well.
        assertFalse(split.files.any { File(it.path).exists() })
    }

    @Test
    fun recreatedTasksTabListsEachTaskOnce() {
        grantStorage()
        store(1, "pdf2word")
        store(2, "pdf2word")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // After recreation, the exact two-title list shows the new fragment did not load the tasks
        // twice.
        main.recreate()
        idle()
        val tab = main.get().supportFragmentManager.fragments.filterIsInstance<TaskFragment>().single()
        assertEquals(listOf("t2.pdf", "t1.pdf"), titles(tab))
    }

    @Test
    fun tasksOfAVersion3DatabaseSurviveTheUpgrade() {
        // the database as the app's version 3 left it: result files had no title yet
        SQLiteDatabase.openOrCreateDatabase(DatabaseContext(app).getDatabasePath("docconvert.db"), null).use {
            it.execSQL("CREATE TABLE task (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, title TEXT NOT NULL, " +
                "convert_type TEXT NOT NULL, create_time INTEGER NOT NULL, task_id INTEGER NOT NULL)")
            it.execSQL("CREATE TABLE task_file (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, path TEXT NOT NULL, " +
                "order_no INTEGER NOT NULL, task_id INTEGER NOT NULL)")
            it.execSQL("CREATE INDEX index_task_file_task_id ON task_file (task_id)")
            it.execSQL("INSERT INTO task VALUES (1, 'old.pdf', 'pdf2word', 1, 0)")
            it.execSQL("INSERT INTO task_file VALUES (1, '/old.docx', 0, 1)")
            // Marking the file as version 3 makes Room run its upgrade from 3 when the app first
            // opens the database.
            it.version = 3
        }
        val tasks = TestApp.await { db.taskDao().queryTasksWithFile(0, 20) }
        assertEquals(listOf("old.pdf"), tasks.map { it.task.title })
        assertEquals("/old.docx", tasks.single().files.single().path)
    }

    @Test
    fun imagesThatCannotBeCopiedToTheGalleryAreNotReportedExported() {
        grantStorage()
        TestApp.loginWithVip()
        store(1, "pdf2image", files = 2)
        // the gallery folder cannot be made: a file stands where the app's folder goes
        File(Environment.getExternalStorageDirectory(), "${Environment.DIRECTORY_PICTURES}/${AppUtils.getAppPackageName()}")
            .apply { parentFile!!.mkdirs(); writeText("") }
        val tab = tasksTab()

        // Reset so that shownToastCount counts only toasts caused by this export.
        ShadowToast.reset()
        click(tab, 0, R.id.btnMoreOperation)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnExportGallery)!!.performClick()
        // Polls until a toast appears instead of relying on a fixed idle.
        TestApp.waitUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("导出失败", TestApp.lastToast())

        // the same from the task's result screen
        click(tab, 0)
        // Robolectric does not launch started activities, so the result screen is built from the
        // intent the row click recorded.
        val screen = Robolectric.buildActivity(ImageResultActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        ShadowToast.reset()
        screen.binding.titlebar.menu.performIdentifierAction(R.id.action_export_image, 0)
        TestApp.waitUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("导出失败", TestApp.lastToast())
    }
}
