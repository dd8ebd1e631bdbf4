/*
 * Shows one slide with a title, a description and an image, using the slider_fragment layout.
 * Constructor values go into the arguments bundle, and private getters read them back on each
 * access, so a recreated fragment still shows the same slide. onViewCreated fills both text views
 * and hides each one whose text is null or empty. It then loads the image with Glide from the URL
 * when one is given, and from the resource id otherwise.
 */
package id.co.brasaren.base.style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import id.co.brasaren.base.style.utils.ViewUtils

@Deprecated("No Usage")
class SliderFragment(
    title: String? = null,
    description: String? = null,
    imageUrl: String? = null,
    resImage:Int = 0,
) : Fragment() {

    // The slide is kept in the arguments, so the fragment manager can recreate it through the
    // no-argument constructor that the defaults give.
    init {
        arguments = bundleOf("title" to title, "description" to description, "imageUrl" to imageUrl, "resImage" to resImage)
    }

    private val title get() = arguments?.getString("title")
    private val description get() = arguments?.getString("description")
    private val imageUrl get() = arguments?.getString("imageUrl")
    /**
     * A null bundle gives 0, as does Bundle.getInt for a missing key.
     */
    private val resImage get() = arguments?.getInt("resImage") ?: 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.slider_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tvSliderTitle).text = title ?: ""
        ViewUtils.visibleOrGone(!title.isNullOrEmpty(), requireView().findViewById<TextView>(R.id.tvSliderTitle))
        requireView().findViewById<TextView>(R.id.tvSliderDescription).text = description ?: ""
        ViewUtils.visibleOrGone(
            !description.isNullOrEmpty(),
            requireView().findViewById<TextView>(R.id.tvSliderDescription)
        )
        // A non-null URL wins even when resImage is set. An empty URL still goes to Glide rather
        // than to the resource.
        if (imageUrl != null) {
            Glide.with(requireContext()).load(imageUrl).placeholder(R.drawable.ic_placeholder)
                .into(requireView().findViewById<ImageView>(R.id.ivSliderImage))
        } else {
            Glide.with(requireContext()).load(resImage).placeholder(R.drawable.ic_placeholder)
                .into(requireView().findViewById<ImageView>(R.id.ivSliderImage))
        }
    }

}
