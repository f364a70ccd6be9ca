/*
 * Wraps fixed BrandRegulatoryText calls in composable lambdas kept as vals on one object, one per
 * sample of regulatory text. The samples cover a plain sentence, long text with bold and italic
 * tags, an anchor link, ordered, unordered and nested lists, and irregular list markup. Every
 * sample passes underline = false and the brand color resource, so only the text changes from one
 * to the next. The lambdas hold no state and can be invoked in any order.
 */
package app.chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.myveeva.shared.R

/**
 * Holds one reusable composable lambda per regulatory-text sample, for the previews in
 * BrandRegulatoryTextKt. Each one is created once with the object, so every caller shares the
 * same instance.
 */
object BrandRegulatoryTextSingletons {
    /**
     * Long sample of several hundred characters that mixes a line break tag and a bold-italic
     * phrase with plain repeated prose, closing with a numeric marker.
     */
    val prescribingInfoLambda: @Composable () -> Unit = {
        BrandRegulatoryText(
            regText = "html Please see accompanying full prescribing information.<br/>PLEASE NOTE THERE" +
                    " IS A <b><i>BOXED WARNING MESSAGE</i></b>. Character Counter is a 100% free online" +
                    " character count calculator that's simple to use. Sometimes users prefer simplicity" +
                    " over all of the detailed writing information Word Counter provides, and this is" +
                    " exactly what this tool offers. It displays character count and word count which" +
                    " is often the only information a person needs to know about their writing. Best" +
                    " of all, you receive the needed information at a lightning fast speed. Character" +
                    " Counter is a 100% free online character count calculator that's simple to use." +
                    " Sometimes users prefer simplicity over all of the detailed writing information" +
                    " Word Counter provides, and this is exactly what this tool offers. It displays" +
                    " character count and word count which is often the only information a person needs" +
                    " to know about their writing. Best of all, you receive the needed information at" +
                    " a lightning fast speed. Character1000",
            underline = false,
            textColor = R.color.brand
        )
    }

    /**
     * Sample whose only markup is a single anchor tag around the words Medication Guide.
     */
    val medicationGuideLinkLambda: @Composable () -> Unit = {
        BrandRegulatoryText(
            regText = "html Please see accompanying <a href=\"https://google.com\">Medication Guide</a>.",
            underline = false,
            textColor = R.color.brand
        )
    }

    /**
     * Plain sentence, then a stray "b" token and an ordered list of three items.
     */
    val checkIsiLambda: @Composable () -> Unit = {
        BrandRegulatoryText(
            regText = "html Check out the ISI and PI." +
                    " b <ol><li>Important Safety Information</li><li>Medication Guide</li><li>Prescribing Information</li></ol>",
            underline = false,
            textColor = R.color.brand
        )
    }

    /**
     * The whole sentence sits in one paragraph tag, with trailing text after the closing tag.
     */
    val paragraphPrescribingLambda: @Composable () -> Unit = {
        BrandRegulatoryText(
            regText = "<p> htmlPlease see " +
                    "accompanying Full Prescribing Information, including BOXED WARNING, and Medication" +
                    " Guide .</p> hi",
            underline = false,
            textColor = R.color.brand
        )
    }

    /**
     * Sentence followed by an unordered list naming the same three documents as the ordered-list
     * sample.
     */
    val safetyInfoListLambda: @Composable () -> Unit = {
        BrandRegulatoryText(
            regText = "html Please see accompanying information:<ul>" +
                    "<li>Important Safety Information</li><li>Medication Guide</li><li>Prescribing Information</li>" +
                    "</ul>",
            underline = false,
            textColor = R.color.brand
        )
    }

    /**
     * Text that starts with "regular" rather than "html" and contains no tags.
     */
    val regularPrescribingLambda: @Composable () -> Unit = {
        BrandRegulatoryText(
            regText = "regular Please see accompanying Full Prescribing Information, including BOXED " +
                    "WARNING, and Medication Guide.",
            underline = false,
            textColor = R.color.brand
        )
    }

    /**
     * Lists nested three deep (A contains B contains C), followed by sibling items D and E, with
     * plain text both before and after the outer list.
     */
    val nestedListLambda: @Composable () -> Unit = {
        BrandRegulatoryText(
            regText = "Before<ul>" +
                    "<li>A" +
                    "<ul>" +
                    "<li>B" +
                    "<ul>" +
                    "<li>C</li>" +
                    "</ul>" +
                    "</li>" +
                    "</ul>" +
                    "</li>" +
                    "<li>D</li>" +
                    "<li>E</li>" +
                    "</ul>After",
            underline = false,
            textColor = R.color.brand
        )
    }

    /**
     * Puts an ordered list inside an unordered one, with a third list nested inside that, and
     * includes an item written as "li>C</li>" and a self-closing "<li/>".
     */
    val malformedListLambda: @Composable () -> Unit = {
        BrandRegulatoryText(
            regText = "<ul>" +
                    "<li>A" +
                    "<ol>" +
                    "<li>B" +
                    "<ul>" +
                    "li>C</li>" +
                    "<li>D</li>" +
                    "</ul>" +
                    "<li/>" +
                    "</ol>" +
                    "</li>" +
                    "</ul>",
            underline = false,
            textColor = R.color.brand
        )
    }
}
