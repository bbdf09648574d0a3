/*
 * Lists audio, video, image and other files on external storage from two sources: the platform
 * MediaStore, and direct scans of a fixed set of folders. The MediaStore path is paged. Each
 * public query hops to Dispatchers.IO, and a private page function then filters through
 * buildSelection, sorts newest-modified first, skips pageIndex * pageSize rows and reads up to
 * pageSize rows into beans. The folder path takes candidate folders from listWxDirs or listQQDirs
 * and filters each folder's direct children with findFile. It then turns each File into a bean,
 * either through toFileBean or through a shared MediaMetadataRetriever. Separately, queryBuckets
 * counts MediaStore rows per bucket.
 */
package com.solneto.xbqsdk.core.filefinder

import android.content.ContentUris
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.provider.MediaStore.Audio.AudioColumns
import android.provider.MediaStore.Files.FileColumns
import android.provider.MediaStore.Images.ImageColumns
import android.provider.MediaStore.Video.VideoColumns
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds only the application context, so the instance carries no per-query state. Every public
 * query wraps its blocking ContentResolver, file-system or metadata work in
 * withContext(Dispatchers.IO). The private page and conversion helpers are plain blocking
 * functions, so new callers must add that dispatcher switch themselves.
 */
class FileFinderImpl @Inject constructor(
    @ApplicationContext val context: Context
) : FileFinder {

    /**
     * 查询系统桶分类信息
     */
    internal suspend fun queryBuckets(uri: Uri): List<XbqMediaBucket> = withContext(Dispatchers.IO) {
        val cr = context.contentResolver
        val colName = MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
        val colId = MediaStore.MediaColumns.BUCKET_ID
        // Use LinkedHashMap to preserve ordering and permit fast aggregation
        val bucketList = LinkedHashMap<Int, XbqMediaBucket>()

        // Projects only id and name and sorts by bucket name ascending, so the map's insertion
        // order follows the first row seen for each bucket. A null cursor skips the block and the
        // method returns an empty list. Example: sorted rows (5, Camera), (5, Camera), (9,
        // Download) give Camera two increments and Download one, in that order.
        cr.query(uri, arrayOf(colId, colName), null, null, " $colName asc")?.use { cursor ->
            if (cursor.count == 0) return@withContext bucketList.values.toList()

            // Both indexes are resolved once per cursor, not per row; both columns were requested
            // in the projection above.
            val colIdIndex = cursor.getColumnIndex(colId)
            val colNameIndex = cursor.getColumnIndex(colName)

            // The count was just checked to be non-zero, so moveToFirst lands on a row and the
            // do-while visits each row once.
            cursor.moveToFirst()
            do {
                // A null bucket id is read as 0 and a null name as an empty string, so all such
                // rows merge into one entry keyed 0. The name kept for any bucket is the one from
                // its first row, because getOrPut ignores the names on later rows with the same
                // id.
                val bucketId = if (cursor.isNull(colIdIndex)) 0 else cursor.getInt(colIdIndex)
                val bucketName = if (cursor.isNull(colNameIndex)) "" else cursor.getString(colNameIndex)
                val bucket = bucketList.getOrPut(bucketId) {
                    XbqMediaBucket(bucketId, bucketName)
                }
                // 统计数量
                bucket.count += 1
            } while (cursor.moveToNext())
        }

        // Copies the map values into a list in insertion order, which is ascending name order as
        // described above.
        bucketList.values.toList()
    }

    /**
     * Buckets and per-bucket row counts for the external audio collection, worked out by
     * queryBuckets.
     */
    override suspend fun queryMediaStoreAudioBuckets(): List<XbqMediaBucket> {
        return queryBuckets(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
    }

    /**
     * Same counting over the external video collection.
     */
    override suspend fun queryMediaStoreVideoBuckets(): List<XbqMediaBucket> {
        return queryBuckets(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
    }

    /**
     * Same counting over the external images collection.
     */
    override suspend fun queryMediaStoreImageBuckets(): List<XbqMediaBucket> {
        return queryBuckets(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }

    /**
     * Builds a WHERE fragment and its bound arguments for the four page queries. Clauses are
     * joined with and, and arguments are appended in the same order as their ? placeholders
     * because the provider binds them by position; reordering one side without the other misaligns
     * them. Example: keyword abc, mimetypes [audio/mpeg, audio/ogg] and extensions [.mp3] give the
     * keyword clause and mime_type in (?,?) and (_data like ?). The args are then [%abc%, %abc%,
     * audio/mpeg, audio/ogg, %.mp3]. When all three inputs are empty, both results are null.
     */
    private fun buildSelection(
        keyword: String,
        mimetypes: Collection<String>,
        extensions: Collection<String>,
        keywordClause: String
    ): Pair<String?, Array<String>?> {
        val clause = mutableListOf<String>()
        val args = mutableListOf<String>()
        // An empty keyword adds no clause at all, rather than a match-all pattern.
        if (keyword.isNotEmpty()) {
            clause.add(keywordClause)
            // The keyword clause matches title or display name
            args.add("%$keyword%")
            // Two copies are needed because keywordClause carries two ? placeholders. The keyword
            // is wrapped verbatim, so any % or _ it contains acts as a LIKE wildcard.
            args.add("%$keyword%")
        }
        if (mimetypes.isNotEmpty()) {
            // One placeholder per mime type keeps the values bound rather than spliced into SQL;
            // three types yield mime_type in (?,?,?).
            val mt = "mime_type in (${mimetypes.map { "?" }.joinToString(",")})"
            clause.add(mt)
            args.addAll(mimetypes)
        }
        if (extensions.isNotEmpty()) {
            // The extension tests are OR-ed inside parentheses so they group before the
            // surrounding and joins. Each becomes a suffix match on the stored path, and no dot is
            // added, so the caller decides: .mp3 becomes %.mp3, while mp3 becomes %mp3.
            val exClauses = extensions.map { "_data like ?" }.joinToString(" or ")
            clause.add("($exClauses)")
            args.addAll(extensions.map { "%$it" })
        }
        // Null rather than an empty string means the provider applies no WHERE clause. The args
        // are null exactly when no clause was added, because each branch above adds clause and
        // args together.
        val selection = if (clause.isEmpty()) null else clause.joinToString(" and ")
        val selectionArgs = if (args.isEmpty()) null else args.toTypedArray()
        return Pair(selection, selectionArgs)
    }

    /**
     * Reads one page of external audio rows and maps each to an XbqAudioBean whose URI is built
     * from the row id. Paging happens on the cursor, not in SQL: the whole filtered result is
     * queried, and only rows from pageIndex * pageSize onward are read, until pageSize beans are
     * collected. Example: pageIndex 2 and pageSize 20 start at row 40. With 45 matching rows this
     * returns rows 40 to 44; with 40 or fewer it returns an empty list.
     */
    private fun queryAudioPage(
        pageIndex: Int,
        pageSize: Int,
        keyword: String,
        mimetypes: Collection<String>,
        extensions: Collection<String>
    ): List<XbqAudioBean> {
        val cr = context.contentResolver
        val projection = arrayOf(
            AudioColumns._ID,
            AudioColumns.TITLE,
            AudioColumns.DISPLAY_NAME,
            AudioColumns.SIZE,
            AudioColumns.MIME_TYPE,
            AudioColumns.DURATION,
            AudioColumns.DATE_ADDED,
            AudioColumns.DATE_MODIFIED,
            // Audio specific
            AudioColumns.ALBUM,
            AudioColumns.ARTIST,
            AudioColumns.COMPOSER,
            AudioColumns.TRACK,
            // Common / App specific
            AudioColumns.DATA,
            AudioColumns.BUCKET_DISPLAY_NAME,
        )
        // The keyword clause is specific to this table. Its two placeholders line up with the two
        // keyword args that buildSelection appends first.
        val (selection, selectionArgs) = buildSelection(
            keyword, mimetypes, extensions,
            "(${AudioColumns.TITLE} like ? or ${AudioColumns.DISPLAY_NAME} like ?)"
        )
        // Offset paging over this order keeps page boundaries steady only while the media set is
        // unchanged between calls. An insert or delete shifts later pages by one row.
        val sortOrder = "${AudioColumns.DATE_MODIFIED} desc"
        val result = ArrayList<XbqAudioBean>()
        cr.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection,
            selectionArgs, sortOrder
        )?.use { cursor ->
            if (cursor.count == 0) return@use
            val start = pageIndex * pageSize
            // An offset at or past the end returns the empty result before moveToPosition is
            // tried, so reading beyond the last page yields an empty list.
            if (start >= cursor.count) return@use
            // Places the cursor on the page's first row; the do-while reads this row before
            // calling moveToNext.
            cursor.moveToPosition(start)
            // Column indexes are resolved once per query, and every name looked up here was
            // requested in the projection.
            val colIdIndex = cursor.getColumnIndex(AudioColumns._ID)
            val colTitleIndex = cursor.getColumnIndex(AudioColumns.TITLE)
            val colDisplayIndex = cursor.getColumnIndex(AudioColumns.DISPLAY_NAME)
            val colMimeIndex = cursor.getColumnIndex(AudioColumns.MIME_TYPE)
            val colSizeIndex = cursor.getColumnIndex(AudioColumns.SIZE)
            val colDurationIndex = cursor.getColumnIndex(AudioColumns.DURATION)
            val colDateAddedIndex = cursor.getColumnIndex(AudioColumns.DATE_ADDED)
            val colDateModifiedIndex = cursor.getColumnIndex(AudioColumns.DATE_MODIFIED)
            val colAlbumIndex = cursor.getColumnIndex(AudioColumns.ALBUM)
            val colArtistIndex = cursor.getColumnIndex(AudioColumns.ARTIST)
            val colComposerIndex = cursor.getColumnIndex(AudioColumns.COMPOSER)
            val colTrackIndex = cursor.getColumnIndex(AudioColumns.TRACK)
            val colDataIndex = cursor.getColumnIndex(AudioColumns.DATA)
            val colBucketIndex = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
            do {
                // Text columns get an isNull check and default to an empty string, so the bean
                // never receives null text. Numeric columns are read directly with getLong or
                // getInt.
                val bucketName = if (cursor.isNull(colBucketIndex)) "" else cursor.getString(colBucketIndex)
                val id = cursor.getLong(colIdIndex)
                val path = cursor.getString(colDataIndex)
                // The extension is the text after the last dot of the stored path, and with no dot
                // the whole path is kept. Example: /storage/emulated/0/Music/a.b.mp3 gives mp3.
                val ex = path.substringAfterLast(".", path)
                // The per-item URI is the collection URI with the row id appended, the form
                // ContentResolver uses to open a single item.
                val uri = ContentUris.withAppendedId(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    id
                )
                val displayName = if (cursor.isNull(colDisplayIndex)) "" else cursor.getString(colDisplayIndex)
                val title = if (cursor.isNull(colTitleIndex)) "" else cursor.getString(colTitleIndex)
                val mime = if (cursor.isNull(colMimeIndex)) "" else cursor.getString(colMimeIndex)
                val size = cursor.getLong(colSizeIndex)
                val duration = cursor.getLong(colDurationIndex)
                val dateAdded = cursor.getLong(colDateAddedIndex)
                val dateModified = cursor.getLong(colDateModifiedIndex)
                // 针对不同类型，这些属性可能为空
                val artist = if (cursor.isNull(colArtistIndex)) "" else cursor.getString(colArtistIndex)
                val album = if (cursor.isNull(colAlbumIndex)) "" else cursor.getString(colAlbumIndex)
                val composer = if (cursor.isNull(colComposerIndex)) "" else cursor.getString(colComposerIndex)
                // Track defaults to 0 when the column is null.
                val track = if (cursor.isNull(colTrackIndex)) 0 else cursor.getInt(colTrackIndex)
                val bean = XbqAudioBean(
                    uri, title, displayName, mime, size, dateAdded, dateModified, bucketName,
                    ex, artist, album, composer, duration, track
                )
                result.add(bean)
                // Stops once the page is full; leaving through return@use still closes the cursor.
                if (result.size == pageSize) return@use
            } while (cursor.moveToNext())
        }
        // Empty when the query returns null, matches no rows, or the page starts past the end.
        return result
    }

    /**
     * Public entry point: it moves the blocking page read onto the IO dispatcher and passes every
     * argument through unchanged.
     */
    override suspend fun queryMediaStoreAudios(
        pageIndex: Int,
        pageSize: Int,
        keyword: String,
        mimetypes: Collection<String>,
        extensions: Collection<String>
    ): List<XbqAudioBean> = withContext(Dispatchers.IO) {
        queryAudioPage(pageIndex, pageSize, keyword, mimetypes, extensions)
    }

    /**
     * Video counterpart of queryAudioPage, with the same selection, sort and cursor paging. It
     * adds frame width and height, orientation, the resolution text, description and tags to each
     * bean.
     */
    private fun queryVideoPage(
        pageIndex: Int,
        pageSize: Int,
        keyword: String,
        mimetypes: Collection<String>,
        extensions: Collection<String>
    ): List<XbqVideoBean> {
        val cr = context.contentResolver
        val projection = arrayOf(
            // Common
            VideoColumns._ID,
            VideoColumns.TITLE,
            VideoColumns.DISPLAY_NAME,
            VideoColumns.SIZE,
            VideoColumns.MIME_TYPE,
            VideoColumns.DURATION,
            VideoColumns.DATE_ADDED,
            VideoColumns.DATE_MODIFIED,
            // Private
            VideoColumns.DATA,
            VideoColumns.WIDTH,
            VideoColumns.HEIGHT,
            VideoColumns.ORIENTATION,
            VideoColumns.ALBUM,
            VideoColumns.ARTIST,
            VideoColumns.RESOLUTION,
            VideoColumns.DESCRIPTION,
            VideoColumns.TAGS,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
        )
        // The keyword clause is built from the video columns; its two placeholders match the two
        // keyword args.
        val (selection, selectionArgs) = buildSelection(
            keyword, mimetypes, extensions,
            "(${VideoColumns.TITLE} like ? or ${VideoColumns.DISPLAY_NAME} like ?)"
        )
        val sortOrder = "${VideoColumns.DATE_MODIFIED} desc"
        val result = ArrayList<XbqVideoBean>()
        cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
            if (cursor.count == 0) return@use
            // The same offset rule applies here, e.g. pageIndex 0 always starts at row 0 whatever
            // pageSize is.
            val start = pageIndex * pageSize
            if (start >= cursor.count) return@use
            cursor.moveToPosition(start)
            val colIdIndex = cursor.getColumnIndex(VideoColumns._ID)
            val colTitleIndex = cursor.getColumnIndex(VideoColumns.TITLE)
            val colDisplayIndex = cursor.getColumnIndex(VideoColumns.DISPLAY_NAME)
            val colMimeIndex = cursor.getColumnIndex(VideoColumns.MIME_TYPE)
            val colSizeIndex = cursor.getColumnIndex(VideoColumns.SIZE)
            val colDurationIndex = cursor.getColumnIndex(VideoColumns.DURATION)
            val colDateAddedIndex = cursor.getColumnIndex(VideoColumns.DATE_ADDED)
            val colDateModifiedIndex = cursor.getColumnIndex(VideoColumns.DATE_MODIFIED)
            val colDataIndex = cursor.getColumnIndex(VideoColumns.DATA)
            val colBucketIndex = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
            val colWidthIndex = cursor.getColumnIndex(VideoColumns.WIDTH)
            val colHeightIndex = cursor.getColumnIndex(VideoColumns.HEIGHT)
            val colOrientationIndex = cursor.getColumnIndex(VideoColumns.ORIENTATION)
            val colAlbumIndex = cursor.getColumnIndex(VideoColumns.ALBUM)
            val colArtistIndex = cursor.getColumnIndex(VideoColumns.ARTIST)
            val colResolutionIndex = cursor.getColumnIndex(VideoColumns.RESOLUTION)
            val colDescriptionIndex = cursor.getColumnIndex(VideoColumns.DESCRIPTION)
            val colTagsIndex = cursor.getColumnIndex(VideoColumns.TAGS)
            do {
                val id = cursor.getLong(colIdIndex)
                val path = cursor.getString(colDataIndex)
                // Same extension rule as the audio page: text after the last dot, or the whole
                // path when there is none.
                val ex = path.substringAfterLast(".", path)
                val uri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    id
                )
                val displayName = if (cursor.isNull(colDisplayIndex)) "" else cursor.getString(colDisplayIndex)
                val title = if (cursor.isNull(colTitleIndex)) "" else cursor.getString(colTitleIndex)
                val size = cursor.getLong(colSizeIndex)
                val duration = cursor.getLong(colDurationIndex)
                val dateAdded = cursor.getLong(colDateAddedIndex)
                val dateModified = cursor.getLong(colDateModifiedIndex)
                val mime = if (cursor.isNull(colMimeIndex)) "" else cursor.getString(colMimeIndex)
                val bucket = if (cursor.isNull(colBucketIndex)) "" else cursor.getString(colBucketIndex)
                val artist = if (cursor.isNull(colArtistIndex)) "" else cursor.getString(colArtistIndex)
                val album = if (cursor.isNull(colAlbumIndex)) "" else cursor.getString(colAlbumIndex)
                val width = cursor.getInt(colWidthIndex)
                val height = cursor.getInt(colHeightIndex)
                val resolution = if (cursor.isNull(colResolutionIndex)) "" else cursor.getString(colResolutionIndex)
                val orientation = cursor.getInt(colOrientationIndex)
                val description = if (cursor.isNull(colDescriptionIndex)) "" else cursor.getString(colDescriptionIndex)
                val tags = if (cursor.isNull(colTagsIndex)) "" else cursor.getString(colTagsIndex)
                // Arguments are positional, so their order must follow the XbqVideoBean
                // constructor. Here displayName comes before title, the reverse of the
                // XbqAudioBean call.
                val bean = XbqVideoBean(
                    uri, displayName, title, size, mime, duration, dateAdded, dateModified,
                    ex, bucket, artist, album, width, height, resolution, orientation,
                    description, tags
                )
                result.add(bean)
                // Ends the page as soon as pageSize beans are collected; the cursor is still
                // closed by use.
                if (result.size == pageSize) return@use
            } while (cursor.moveToNext())
        }
        return result
    }

    override suspend fun queryMediaStoreVideos(
        pageIndex: Int,
        pageSize: Int,
        keyword: String,
        mimetypes: Collection<String>,
        extensions: Collection<String>
    ): List<XbqVideoBean> = withContext(Dispatchers.IO) {
        queryVideoPage(pageIndex, pageSize, keyword, mimetypes, extensions)
    }

    /**
     * Image counterpart of the page query, with the same keyword, mime and extension filters and
     * offset paging. Each row becomes an XbqImageBean carrying frame size, orientation and
     * description.
     */
    private fun queryImagePage(
        pageIndex: Int,
        pageSize: Int,
        keyword: String,
        mimetypes: Collection<String>,
        extensions: Collection<String>
    ): List<XbqImageBean> {
        val cr = context.contentResolver
        val projection = arrayOf(
            // Common
            ImageColumns._ID,
            ImageColumns.TITLE,
            ImageColumns.DISPLAY_NAME,
            ImageColumns.SIZE,
            ImageColumns.MIME_TYPE,
            ImageColumns.DURATION,
            ImageColumns.DATE_ADDED,
            ImageColumns.DATE_MODIFIED,
            // Private
            ImageColumns.DATA,
            ImageColumns.WIDTH,
            ImageColumns.HEIGHT,
            ImageColumns.ORIENTATION,
            ImageColumns.DESCRIPTION,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
        )
        val (selection, selectionArgs) = buildSelection(
            keyword, mimetypes, extensions,
            "(${ImageColumns.TITLE} like ? or ${ImageColumns.DISPLAY_NAME} like ?)"
        )
        val sortOrder = "${ImageColumns.DATE_MODIFIED} desc"
        val result = ArrayList<XbqImageBean>()
        cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
            if (cursor.count == 0) return@use
            val start = pageIndex * pageSize
            if (start >= cursor.count) return@use
            // Moves to the first row of the requested page; the earlier count check keeps this
            // position inside the cursor.
            cursor.moveToPosition(start)
            val colIdIndex = cursor.getColumnIndex(ImageColumns._ID)
            val colTitleIndex = cursor.getColumnIndex(ImageColumns.TITLE)
            val colDisplayIndex = cursor.getColumnIndex(ImageColumns.DISPLAY_NAME)
            val colMimeIndex = cursor.getColumnIndex(ImageColumns.MIME_TYPE)
            val colSizeIndex = cursor.getColumnIndex(ImageColumns.SIZE)
            val colDurationIndex = cursor.getColumnIndex(ImageColumns.DURATION)
            val colDateAddedIndex = cursor.getColumnIndex(ImageColumns.DATE_ADDED)
            val colDateModifiedIndex = cursor.getColumnIndex(ImageColumns.DATE_MODIFIED)
            val colDataIndex = cursor.getColumnIndex(ImageColumns.DATA)
            val colBucketIndex = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
            val colWidthIndex = cursor.getColumnIndex(ImageColumns.WIDTH)
            val colHeightIndex = cursor.getColumnIndex(ImageColumns.HEIGHT)
            val colOrientationIndex = cursor.getColumnIndex(ImageColumns.ORIENTATION)
            val colDescriptionIndex = cursor.getColumnIndex(ImageColumns.DESCRIPTION)
            do {
                val id = cursor.getLong(colIdIndex)
                val path = cursor.getString(colDataIndex)
                // Extension taken from the stored path as in the other page queries.
                val ex = path.substringAfterLast(".", path)
                val uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )
                val displayName = if (cursor.isNull(colDisplayIndex)) "" else cursor.getString(colDisplayIndex)
                val title = if (cursor.isNull(colTitleIndex)) "" else cursor.getString(colTitleIndex)
                val size = cursor.getLong(colSizeIndex)
                val dateAdded = cursor.getLong(colDateAddedIndex)
                val dateModified = cursor.getLong(colDateModifiedIndex)
                val mime = if (cursor.isNull(colMimeIndex)) "" else cursor.getString(colMimeIndex)
                val bucket = if (cursor.isNull(colBucketIndex)) "" else cursor.getString(colBucketIndex)
                val width = cursor.getInt(colWidthIndex)
                val height = cursor.getInt(colHeightIndex)
                val orientation = cursor.getInt(colOrientationIndex)
                val description = if (cursor.isNull(colDescriptionIndex)) "" else cursor.getString(colDescriptionIndex)
                // Argument order is positional and follows the XbqImageBean constructor:
                // timestamps come before the mime type here.
                val bean = XbqImageBean(
                    uri, displayName, title, size, dateAdded, dateModified,
                    mime, ex, bucket,
                    width, height, orientation, description
                )
                result.add(bean)
                // A full page returns early; a short final page ends when moveToNext runs out of
                // rows.
                if (result.size == pageSize) return@use
            } while (cursor.moveToNext())
        }
        return result
    }

    override suspend fun queryMediaStoreImages(
        pageIndex: Int,
        pageSize: Int,
        keyword: String,
        mimetypes: Collection<String>,
        extensions: Collection<String>
    ): List<XbqImageBean> = withContext(Dispatchers.IO) {
        queryImagePage(pageIndex, pageSize, keyword, mimetypes, extensions)
    }

    /**
     * Pages through the general external Files collection rather than a media-specific one, so
     * rows are not limited to a single media type. The filters and paging are the same as in the
     * media queries.
     */
    private fun queryFilePage(
        pageIndex: Int,
        pageSize: Int,
        keyword: String,
        mimetypes: Collection<String>,
        extensions: Collection<String>
    ): List<XbqFileBean> {
        val cr = context.contentResolver
        val projection = arrayOf(
            FileColumns._ID,
            FileColumns.TITLE,
            FileColumns.DISPLAY_NAME,
            FileColumns.SIZE,
            FileColumns.MIME_TYPE,
            FileColumns.DURATION,
            FileColumns.DATE_ADDED,
            FileColumns.DATE_MODIFIED,
            FileColumns.DATA,
            FileColumns.PARENT,
            FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
        )
        val (selection, selectionArgs) = buildSelection(
            keyword, mimetypes, extensions,
            "(${FileColumns.TITLE} like ? or ${FileColumns.DISPLAY_NAME} like ?)"
        )
        val sortOrder = "${FileColumns.DATE_MODIFIED} desc"
        val result = ArrayList<XbqFileBean>()
        // The collection URI is built from the volume name external, and the same URI is rebuilt
        // below to form each row's item URI.
        cr.query(MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, sortOrder)?.use { cursor ->
            if (cursor.count == 0) return@use
            val start = pageIndex * pageSize
            if (start >= cursor.count) return@use
            cursor.moveToPosition(start)
            val colIdIndex = cursor.getColumnIndex(FileColumns._ID)
            val colTitleIndex = cursor.getColumnIndex(FileColumns.TITLE)
            val colDisplayIndex = cursor.getColumnIndex(FileColumns.DISPLAY_NAME)
            val colMimeIndex = cursor.getColumnIndex(FileColumns.MIME_TYPE)
            val colSizeIndex = cursor.getColumnIndex(FileColumns.SIZE)
            val colDateAddedIndex = cursor.getColumnIndex(FileColumns.DATE_ADDED)
            val colDateModifiedIndex = cursor.getColumnIndex(FileColumns.DATE_MODIFIED)
            val colDataIndex = cursor.getColumnIndex(FileColumns.DATA)
            val colBucketIndex = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
            val colParentIndex = cursor.getColumnIndex(FileColumns.PARENT)
            val colMediaTypeIndex = cursor.getColumnIndex(FileColumns.MEDIA_TYPE)
            do {
                val id = cursor.getLong(colIdIndex)
                val path = cursor.getString(colDataIndex)
                val ex = path.substringAfterLast(".", path)
                val uri = ContentUris.withAppendedId(
                    MediaStore.Files.getContentUri("external"),
                    id
                )
                val displayName = if (cursor.isNull(colDisplayIndex)) "" else cursor.getString(colDisplayIndex)
                val title = if (cursor.isNull(colTitleIndex)) "" else cursor.getString(colTitleIndex)
                val size = cursor.getLong(colSizeIndex)
                val dateAdded = cursor.getLong(colDateAddedIndex)
                val dateModified = cursor.getLong(colDateModifiedIndex)
                val mime = if (cursor.isNull(colMimeIndex)) "" else cursor.getString(colMimeIndex)
                val bucket = if (cursor.isNull(colBucketIndex)) "" else cursor.getString(colBucketIndex)
                // Only nine values are passed, while toFileBean passes two more, so the remaining
                // XbqFileBean parameters take their declared defaults here.
                val bean = XbqFileBean(
                    uri, displayName, title, size, dateAdded, dateModified,
                    mime, ex, bucket
                )
                result.add(bean)
                if (result.size == pageSize) return@use
            } while (cursor.moveToNext())
        }
        // Beans come back in DATE_MODIFIED descending order, as read from the cursor.
        return result
    }

    override suspend fun queryMediaStoreFiles(
        pageIndex: Int,
        pageSize: Int,
        keyword: String,
        mimetypes: Collection<String>,
        extensions: Collection<String>
    ): List<XbqFileBean> = withContext(Dispatchers.IO) {
        // Moves the blocking Files page read onto the IO dispatcher.
        queryFilePage(pageIndex, pageSize, keyword, mimetypes, extensions)
    }

    /**
     * Converts a scanned File into the same bean type the MediaStore path returns. Title drops the
     * final extension and display name keeps it: notes.v2.pdf gives title notes.v2, display name
     * notes.v2.pdf and extension pdf. Both date fields take lastModified, since java.io.File
     * exposes no separate added time. An extension MimeTypeMap does not know falls back to
     * application/octet-stream.
     */
    private fun toFileBean(file: File): XbqFileBean {
        val uri = UriUtils.file2Uri(file)
        val title = file.nameWithoutExtension
        val displayName = file.name
        val size = file.length()
        val dateAdded = file.lastModified()
        val dateModified = file.lastModified()
        val mime =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "application/octet-stream"
        val ex = file.extension
        // bucketName is only the parent folder's own name, while path is the full parent path;
        // both are empty for a File without a parent.
        val bucketName = file.parentFile?.name ?: ""
        val path = file.parent ?: ""
        return XbqFileBean(uri, displayName, title, size, dateAdded, dateModified, mime, ex, bucketName, path, 0)
    }

    /**
     * Scans the listWxDirs folders and then the listQQDirs folders, each one level deep through
     * findFile. The combined beans are sorted with WxQQFilesNewestFirstComparator. Folders that do
     * not exist add nothing.
     */
    override suspend fun queryWxQQFiles(
        keyword: String,
        extensions: Collection<String>
    ): List<XbqFileBean> = withContext(Dispatchers.IO) {
        val files = mutableListOf<File>()

        listWxDirs().forEach {
            val fs = findFile(it, keyword, extensions)
            files.addAll(fs)
        }

        listQQDirs().forEach {
            val fs = findFile(it, keyword, extensions)
            files.addAll(fs)
        }

        // Conversion comes before sorting because the comparator works on beans, not on File
        // objects.
        files.map { toFileBean(it) }
            .sortedWith(WxQQFilesNewestFirstComparator())
    }

    /**
     * Same one-level scan as queryWxQQFiles, limited to the listWxDirs folders and sorted with
     * WxFilesNewestFirstComparator.
     */
    override suspend fun queryWxFiles(
        keyword: String,
        extensions: Collection<String>
    ) = withContext(Dispatchers.IO) {

        val files = mutableListOf<File>()

        listWxDirs().forEach {
            val fs = findFile(it, keyword, extensions)
            files.addAll(fs)
        }

        files.map { toFileBean(it) }
            .sortedWith(WxFilesNewestFirstComparator())
    }

    /**
     * Same scan over the listQQDirs folders only, sorted with QQFilesNewestFirstComparator.
     */
    override suspend fun queryQQFiles(
        keyword: String,
        extensions: Collection<String>
    ) = withContext(Dispatchers.IO) {
        val files = mutableListOf<File>()

        listQQDirs().forEach {
            val fs = findFile(it, keyword, extensions)
            files.addAll(fs)
        }

        files.map { toFileBean(it) }
            .sortedWith(QQFilesNewestFirstComparator())
    }

    /**
     * findFile first filters by extension and keyword. file2AudioBean then drops any file the
     * retriever cannot open or that reports no audio track.
     */
    override suspend fun queryWxAudios(
        keyword: String,
        extensions: Collection<String>
    ) = withContext(Dispatchers.IO) {
        val files = mutableListOf<File>()

        listWxDirs().forEach {
            val fs = findFile(it, keyword, extensions)
            files.addAll(fs)
        }
        // One retriever serves every file and is closed by use after both the mapping and the
        // sort, even when an exception escapes.
        MediaMetadataRetriever().use { retriever ->
            files.mapNotNull {
                file2AudioBean(retriever, it)
            }.sortedWith(WxAudiosNewestFirstComparator())
        }
    }

    /**
     * Loads one file into the shared retriever and returns a bean only when the container reports
     * an audio track. setDataSource replaces whatever the retriever held for the previous file, so
     * calls on one retriever must run one after another, as the mapNotNull loops do.
     */
    private fun file2AudioBean(
        retriever: MediaMetadataRetriever,
        file: File
    ): XbqAudioBean? {
        return try {
            retriever.setDataSource(file.absolutePath)

            // Metadata values arrive as strings. HAS_AUDIO is compared to yes after lowercasing,
            // and a missing key counts as false. A video file with a sound track also passes this
            // check.
            val isAudio =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)
                    ?.lowercase() == "yes"

            if (isAudio) {
                val artist =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
                val composer =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_COMPOSER)
                val album =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM)
                // Non-numeric duration text makes toLong throw; the catch below turns that into
                // null and the file is skipped. A missing key yields 0.
                val duration =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toLong()
                // A track value such as 3/12 keeps the part before the slash, giving 3.
                // Unparseable text such as A3 gives null, which becomes 0.
                val track =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER)
                        ?.substringBefore("/")?.toIntOrNull()
                XbqAudioBean(
                    uri = UriUtils.file2Uri(file),
                    title = file.nameWithoutExtension,
                    displayName = file.name,
                    mimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(file.extension)
                        ?: "application/octet-stream",
                    fileSize = file.length(),
                    dateAdded = file.lastModified(),
                    dateModified = file.lastModified(),
                    bucketName = file.parentFile?.name ?: "",
                    extension = file.extension,
                    artist = artist ?: "",
                    album = album ?: "",
                    composer = composer ?: "",
                    duration = duration ?: 0,
                    track = track ?: 0
                )
            } else null
        } catch (e: Throwable) {
            // Any failure, including setDataSource on an unreadable or unsupported file, is logged
            // with the path. The file is then dropped instead of aborting the whole list.
            LogUtils.e("read audio info error: ${file.absolutePath}", e)
            null
        }
    }

    /**
     * QQ-folder counterpart of queryWxAudios, with the same audio-track filter, sorted with
     * QQAudiosNewestFirstComparator.
     */
    override suspend fun queryQQAudios(
        keyword: String,
        extensions: Collection<String>
    ) = withContext(Dispatchers.IO) {
        val files = mutableListOf<File>()

        listQQDirs().forEach {
            val fs = findFile(it, keyword, extensions)
            files.addAll(fs)
        }

        MediaMetadataRetriever().use { retriever ->
            files.mapNotNull {
                file2AudioBean(retriever, it)
            }.sortedWith(QQAudiosNewestFirstComparator())
        }
    }

    /**
     * Scans the listWxDirs folders and keeps only files that file2VideoBean can read as video,
     * sorted with WxVideosNewestFirstComparator.
     */
    override suspend fun queryWxVideos(
        keyword: String,
        extensions: Collection<String>
    ) = withContext(Dispatchers.IO) {
        val files = mutableListOf<File>()

        listWxDirs().forEach {
            val fs = findFile(it, keyword, extensions)
            files.addAll(fs)
        }
        MediaMetadataRetriever().use { retriever ->
            files.mapNotNull {
                file2VideoBean(retriever, it)
            }.sortedWith(WxVideosNewestFirstComparator())
        }
    }

    /**
     * Same scan and video check over the listQQDirs folders. No comparator is applied, so the
     * order is the order in which the folders and their listings were visited.
     */
    override suspend fun queryQQVideos(
        keyword: String,
        extensions: Collection<String>
    ) = withContext(Dispatchers.IO) {
        val files = mutableListOf<File>()

        listQQDirs().forEach {
            val fs = findFile(it, keyword, extensions)
            files.addAll(fs)
        }

        MediaMetadataRetriever().use { retriever ->
            files.mapNotNull {
                file2VideoBean(retriever, it)
            }
        }
    }

    /**
     * Video counterpart of file2AudioBean: it loads the file into the shared retriever and returns
     * a bean only when the container reports a video track.
     */
    private fun file2VideoBean(
        retriever: MediaMetadataRetriever,
        file: File
    ): XbqVideoBean? {
        return try {
            retriever.setDataSource(file.absolutePath)

            val isVideo =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO)
                    ?.lowercase() == "yes"

            if (isVideo) {
                val artist =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
                val album =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM)
                val duration =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toLong()
                // Width, height and rotation pass through toInt, so non-numeric text throws and
                // the file is dropped by the catch. A missing key becomes 0.
                val width =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                        ?.toInt()
                val height =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                        ?.toInt()
                val rotation =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                        ?.toInt()

                // The resolution is written as width*height, so 1920 and 1080 give 1920*1080. It
                // stays empty unless both sizes were reported.
                XbqVideoBean(
                    uri = UriUtils.file2Uri(file),
                    displayName = file.name,
                    title = file.nameWithoutExtension,
                    size = file.length(),
                    mimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(file.extension)
                        ?: "application/octet-stream",
                    duration = duration ?: 0,
                    dateAdded = file.lastModified(),
                    dateModified = file.lastModified(),
                    extension = file.extension,
                    bucketName = file.parentFile?.name ?: "",
                    album = album ?: "",
                    artist = artist ?: "",
                    width = width ?: 0,
                    height = height ?: 0,
                    resolution = if (width != null && height != null) "${width}*${height}" else "",
                    orientation = rotation ?: 0
                )
            } else null
        } catch (e: Throwable) {
            // Logs the path and the exception separately, then skips the file as file2AudioBean
            // does.
            LogUtils.e("read vido info error: ${file.absolutePath}")
            LogUtils.e(e)
            null
        }
    }

    /**
     * Returns candidate folders without checking whether they exist, because findFile skips
     * missing ones. The order is: the Download folder under the app-data directory, then an
     * attachment folder inside each subdirectory of that directory whose name is exactly 32
     * characters long, then two folders directly under external storage.
     */
    private fun listWxDirs(): List<File> {
        val wxDir = File(PathUtils.getExternalStoragePath() + "/Android/data/com.tencent.mm/MicroMsg")
        val result = mutableListOf<File>()
        result.add(File(wxDir, "Download"))
        // listFiles gives null when wxDir is missing or unreadable, and let then adds nothing, so
        // only the fixed paths remain.
        wxDir.listFiles { f -> f.isDirectory && f.name.length == 32 }?.let {
            if (it.isNullOrEmpty().not()) {
                result.addAll(it.map { File(it, "attachment") })
            }
        }
        result.add(File("${PathUtils.getExternalStoragePath()}/tencent/MicroMsg/WeiXin"))
        result.add(File("${PathUtils.getExternalStoragePath()}/Download/Weixin"))
        return result
    }

    /**
     * Two fixed candidates under external storage, returned whether or not they exist.
     */
    private fun listQQDirs(): List<File> {
        return arrayListOf(
            File("${PathUtils.getExternalStoragePath()}/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"),
            File("${PathUtils.getExternalStoragePath()}/tencent/QQfile_recv/"),
        )
    }

    /**
     * Looks only at direct children of dir, never at subfolders. A child is kept when it is a
     * regular file whose extension appears in extensions by exact, case-sensitive string match,
     * and when keyword is empty or the name contains it, also case-sensitively. Example:
     * extensions [pdf] keeps report.pdf but not report.PDF. An empty extensions collection keeps
     * nothing, unlike buildSelection, where empty means no filter.
     */
    private fun findFile(dir: File, keyword: String, extensions: Collection<String>): List<File> {
        val result = mutableListOf<File>()
        // A missing dir returns an empty list without touching the file system further.
        if (dir.exists()) {
            val fs = dir.listFiles { f ->
                f.isFile && extensions.contains(f.extension)
                        && (keyword.isEmpty() || f.name.contains(keyword))
            }
            // listFiles returns null when the directory cannot be read
            if (fs != null) {
                result.addAll(fs)
            }
        }
        return result
    }

}
