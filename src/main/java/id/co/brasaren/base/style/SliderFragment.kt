package id.co.brasaren.base.style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import id.co.brasaren.base.style.utils.ViewUtils

@Deprecated("No Usage")
class SliderFragment(
    private val title: String?,
    private val description: String?,
    private val imageUrl: String? = null,
    private val resImage:Int = 0,
) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.slider_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null title is shown as empty text, and the next line hides it.
        requireView().findViewById<TextView>(R.id.tvSliderTitle).text = title ?: ""
        ViewUtils.visibleOrGone(!title.isNullOrEmpty(), requireView().findViewById<TextView>(R.id.tvSliderTitle))
        requireView().findViewById<TextView>(R.id.tvSliderDescription).text = description ?: ""
        ViewUtils.visibleOrGone(
            !description.isNullOrEmpty(),
            requireView().findViewById<TextView>(R.id.tvSliderDescription)
        )
        // imageUrl takes precedence, and resImage is used only when there is no URL.
        if (imageUrl != null) {
            Glide.with(requireContext()).load(imageUrl).placeholder(R.drawable.ic_placeholder)
                .into(requireView().findViewById<ImageView>(R.id.ivSliderImage))
        } else {
            // The placeholder shows while the resource loads, and resImage defaults to 0.
            Glide.with(requireContext()).load(resImage).placeholder(R.drawable.ic_placeholder)
                .into(requireView().findViewById<ImageView>(R.id.ivSliderImage))
        }
    }

}
