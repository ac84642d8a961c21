/*
 * The create tab: an emoji is composed in EmojiComposerView from a body, face layers and a text
 * layer. The four material tabs load their materials from EmojiMakerApi into the two material
 * rows (through MaterialAdapter); a tapped material becomes the body on the character tab and a
 * face layer on the others. The text panel sets the text layer, the photo panel takes a picked or
 * taken photo as the body, the adjust panel sets the body's opacity, scale and rotation. The top
 * actions clear the face layers, put on the gift frame, save to the album (which also marks
 * today's create task) and share.
 */
package com.mirotro.milemoji.ui.create

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.mirotro.milemoji.MainActivity
import com.mirotro.milemoji.R
import com.mirotro.milemoji.api.HttpClient
import com.mirotro.milemoji.data.atlas.EmojiAtlasStore
import com.mirotro.milemoji.databinding.FragmentCreateBinding
import com.mirotro.milemoji.model.MaterialData
import com.mirotro.milemoji.ui.widget.TabPromoCard
import com.mirotro.milemoji.util.DownloadUtil
import com.mirotro.milemoji.util.ImagePickerUtil
import com.mirotro.milemoji.util.PermissionUtil
import com.mirotro.milemoji.util.ShareUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Keeps three pieces of UI state between taps: the tab in view, used to drop late material replies
 * for an older tab; the colour the next text layer will use; and whether the gift frame is on.
 */
class CreateFragment : Fragment() {

    private var _binding: FragmentCreateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that span throws
     * NullPointerException through the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Tab ids 1 to 4 are sent as oneLevelClassifyId to getMaterials. Minus one, they also index
     * the tab views in selectTab.
     */
    private var tabClassifyId = TAB_CHARACTER
    /**
     * Read only when Add text is tapped, so tapping a colour chip does not recolour a text layer
     * already on the composer.
     */
    private var textColor = Color.WHITE
    /**
     * Flipped on each tap of ivGiftFrame. It picks between the frame drawable and a plain white
     * background.
     */
    private var framed = false

    /**
     * A result of OK without a data uri falls back to ImagePickerUtil.tempImageUri. A cancelled
     * result loads nothing but still closes the photo panel.
     */
    private val photoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = if (result.resultCode == Activity.RESULT_OK) result.data?.data ?: ImagePickerUtil.tempImageUri else null
        // Decodes on the main thread inside useBody, which turns both a null stream and a thrown
        // exception into the failure toast.
        uri?.let { useBody { requireContext().contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) } }
        binding.includePhotoPanel.root.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs each tab view with its id, so a tab tap reselects that tab and reloads its
        // materials.
        listOf(binding.tabCharacter to TAB_CHARACTER, binding.tabEmoji to TAB_EMOJI,
            binding.tabFace to TAB_FACE, binding.tabText to TAB_TEXT).forEach { (tab, id) ->
            tab.setOnClickListener { selectTab(id) }
        }
        setupTextPanel()
        setupPhotoPanel()
        setupAdjustPanel()
        binding.ivClearLayers.setOnClickListener { binding.composer.clearFaceLayers() }
        binding.ivGiftFrame.setOnClickListener {
            framed = !framed
            binding.composer.setBackgroundResource(if (framed) R.drawable.bg_frame_gift else R.color.white)
        }
        binding.ivSave.setOnClickListener { save() }
        binding.ivShare.setOnClickListener { exported()?.let { ShareUtil.shareBitmap(requireContext(), it) } }
        TabPromoCard.bind(binding.tabPromoCard.root, R.drawable.img_tab_promo_create,
            R.string.tab_promo_create_title, R.string.tab_promo_create_subtitle) {
            (activity as? MainActivity)?.navigateToTab(MainActivity.TAB_RECOMMEND)
        }
        // Loads the character materials on first show. It also sets tabClassifyId, so the first
        // material tapped becomes the body.
        selectTab(TAB_CHARACTER)
    }

    private fun selectTab(classifyId: Int) {
        tabClassifyId = classifyId
        listOf(binding.tabCharacter, binding.tabEmoji, binding.tabFace, binding.tabText)
            .forEachIndexed { i, tab -> tab.isSelected = i + 1 == classifyId }
        viewLifecycleOwner.lifecycleScope.launch {
            val materials = try {
                // Yields an empty list for a null body, a non-success ApiResult or null data. Only
                // a thrown exception shows the toast; the other cases silently show no tiles.
                HttpClient.emojiMakerApi.getMaterials(mapOf("oneLevelClassifyId" to classifyId))
                    .body()?.takeIf { it.isSuccess }?.data.orEmpty()
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "素材加载失败", Toast.LENGTH_SHORT).show()
                emptyList()
            }
            // Drops the reply if the view is gone or another tab was tapped meanwhile, so a slow
            // reply cannot put an older tab's materials over a newer one.
            if (_binding == null || tabClassifyId != classifyId) return@launch
            // One tile a picture: each material's pictures are split into single-picture entries.
            showMaterials(materials.flatMap { m -> m.data.map { m.copy(data = listOf(it)) } })
        }
    }

    private fun showMaterials(items: List<MaterialData>) {
        // After selectTab's split every item holds exactly one picture, so first() is that tile's
        // own picture.
        val adapter = MaterialAdapter(items) { material -> useMaterial(material.data.first()) }
        val rows = listOf(binding.materialRow1, binding.materialRow2)
        rows.forEach { it.removeAllViews() }
        // Rounds up so the first row takes the extra tile. Seven items put positions 0 to 3 in row
        // 1 and 4 to 6 in row 2; zero items leave both rows empty.
        val perRow = (items.size + 1) / 2
        for (position in items.indices) {
            val row = rows[if (position < perRow) 0 else 1]
            // Uses the adapter only to create and bind item views, which are added straight into
            // the two rows with no RecyclerView. Every view is created with viewType 0.
            val holder = adapter.createViewHolder(row, 0)
            adapter.bindViewHolder(holder, position)
            row.addView(holder.itemView)
        }
    }

    private fun useMaterial(url: String) {
        // Read before the download starts, so the layer kind follows the tab at tap time even if
        // the user switches tabs while the image loads.
        val asBody = tabClassifyId == TAB_CHARACTER
        viewLifecycleOwner.lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                // Any failure to open or decode the URL gives null, and the tap then does nothing,
                // with no message.
                try { URL(url).openStream().use(BitmapFactory::decodeStream) } catch (e: Exception) { null }
            } ?: return@launch
            if (asBody) binding.composer.setBody(bitmap) else binding.composer.addFaceLayer(bitmap)
        }
    }

    private fun useBody(load: () -> Bitmap?) {
        // Catches what load throws, such as a uri that cannot be opened, so it ends in the same
        // toast as a null decode.
        val bitmap = try { load() } catch (e: Exception) { null }
        if (bitmap == null) {
            Toast.makeText(requireContext(), "图片读取失败", Toast.LENGTH_SHORT).show()
        } else {
            binding.composer.setBody(bitmap)
        }
    }

    private fun setupTextPanel() {
        val panel = binding.includeTextPanel
        binding.btnTextPanel.setOnClickListener { panel.root.visibility = View.VISIBLE }
        panel.btnCloseText.setOnClickListener { panel.root.visibility = View.GONE }
        panel.panelTextOverlay.setOnClickListener { panel.root.visibility = View.GONE }
        mapOf(panel.colorWhite to Color.WHITE, panel.colorYellow to 0xFFFFD54F.toInt(), panel.colorOrange to 0xFFFF9800.toInt(),
            panel.colorRed to 0xFFF44336.toInt(), panel.colorPurple to 0xFF9C27B0.toInt()).forEach { (chip, color) ->
            chip.setOnClickListener { textColor = color }
        }
        // The slider runs 0 to 60, but both the label and the layer use a floor of 12: progress 5
        // reads 12sp and gives a 12sp text layer.
        panel.sliderFontSize.max = 60
        panel.sliderFontSize.progress = 28
        onProgress(panel.sliderFontSize, panel.textSizeValue) { "${it.coerceAtLeast(12)}sp" }
        panel.btnAddText.setOnClickListener {
            // The input is trimmed before it is passed, and an empty string is still handed to
            // setTextLayer.
            binding.composer.setTextLayer(panel.inputText.text.toString().trim(), textColor,
                panel.sliderFontSize.progress.coerceAtLeast(12).toFloat())
            panel.root.visibility = View.GONE
        }
    }

    private fun setupPhotoPanel() {
        val panel = binding.includePhotoPanel
        binding.btnPhotoPanel.setOnClickListener { panel.root.visibility = View.VISIBLE }
        panel.btnClosePhoto.setOnClickListener { panel.root.visibility = View.GONE }
        panel.panelPhotoOverlay.setOnClickListener { panel.root.visibility = View.GONE }
        panel.rowAlbum.setOnClickListener {
            // The picker is launched only from the callback given to the permission request, and
            // its result comes back to photoLauncher.
            PermissionUtil.requestStoragePermission(requireContext(), { ImagePickerUtil.pickFromGallery(photoLauncher) })
        }
        panel.rowCamera.setOnClickListener {
            PermissionUtil.requestCameraPermission(requireContext(), { ImagePickerUtil.takePhoto(requireActivity(), photoLauncher) })
        }
    }

    private fun setupAdjustPanel() {
        val panel = binding.includeAdjustPanel
        binding.btnAdjustPanel.setOnClickListener { panel.root.visibility = View.VISIBLE }
        panel.btnCloseAdjust.setOnClickListener { panel.root.visibility = View.GONE }
        panel.panelAdjustOverlay.setOnClickListener { panel.root.visibility = View.GONE }
        // Opacity runs 0 to 100 percent and scale 0 to 200 percent. Rotation runs 0 to 360 and is
        // offset by 180 in apply, so the middle of the bar is 0 degrees.
        panel.sliderOpacity.max = 100
        panel.sliderScale.max = 200
        panel.sliderRotation.max = 360
        panel.sliderOpacity.progress = 100
        panel.sliderScale.progress = 100
        // These starting positions map to opacity 1, scale 1 and rotation 0 in apply.
        panel.sliderRotation.progress = 180
        // Sends all three values on any slider change. For example, scale progress 5 is raised to
        // 10 and sent as 0.1, and rotation progress 90 is sent as -90 degrees.
        val apply = {
            binding.composer.setLayerState(panel.sliderOpacity.progress / 100f,
                panel.sliderScale.progress.coerceAtLeast(10) / 100f, panel.sliderRotation.progress - 180f)
        }
        // Sets the labels now from the starting values. apply is not called until a slider moves,
        // so the composer keeps its own layer state until then.
        onProgress(panel.sliderOpacity, panel.opacityValue, apply) { "透明度 $it%" }
        onProgress(panel.sliderScale, panel.scaleValue, apply) { "缩放 ${it.coerceAtLeast(10)}%" }
        onProgress(panel.sliderRotation, panel.rotationValue, apply) { "旋转 ${it - 180}°" }
    }

    /**
     * Calls changed on every progress change, including changes set from code, because fromUser is
     * not checked.
     */
    private fun onProgress(bar: SeekBar, label: TextView, changed: () -> Unit = {}, text: (Int) -> String) {
        label.text = text(bar.progress)
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                label.text = text(progress)
                changed()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun exported(): Bitmap? {
        // Capturing is turned on only around exportBitmap and turned off again before returning,
        // whether or not a bitmap came back.
        binding.composer.setCapturing(true)
        val bitmap = binding.composer.exportBitmap()
        binding.composer.setCapturing(false)
        // A null bitmap shows a toast, and both share and save then stop without doing anything.
        if (bitmap == null) Toast.makeText(requireContext(), "画布还没准备好", Toast.LENGTH_SHORT).show()
        return bitmap
    }

    private fun save() {
        val bitmap = exported() ?: return
        val saved = DownloadUtil.saveBitmapToAlbum(requireContext(), bitmap)
        // The day's create task is marked only after the album save reports success.
        if (saved) EmojiAtlasStore.markCreatedToday(requireContext())
        Toast.makeText(requireContext(), if (saved) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed views. Any callback that reads binding after this point throws.
        _binding = null
    }

    private companion object {
        const val TAB_CHARACTER = 1
        const val TAB_EMOJI = 2
        const val TAB_FACE = 3
        const val TAB_TEXT = 4
    }
}
