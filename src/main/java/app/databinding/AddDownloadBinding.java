/*
 * Exposes the widgets of one form layout as final public fields: text inputs and their layouts,
 * image buttons, checkboxes, a seek bar, a spinner, a progress bar, and an expandable section with
 * its header. Callers reach each widget directly instead of searching the view tree. A concrete
 * subclass creates it by passing the widgets to the constructor and must implement setViewModel.
 * After construction only the viewModel field can change; each widget field is set exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zanime_newapp.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.zanime_newapp.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Abstract: it fixes which widgets are exposed and their types, while the subclass decides how a
 * view model reaches them.
 */
public abstract class AddDownloadBinding extends ViewDataBinding {
    /**
     * Public and non-final, unlike the widget fields, so it stays null until something assigns it
     * and may be replaced at any time; nothing in this class reads it.
     */
    public com.zanime_newapp.ui.downloadmanager.ui.adddownload.AddDownloadViewModel viewModel;

    /**
     * Each widget field is assigned once in the constructor from the parameter of the same name,
     * so a null argument leaves its field null for good.
     */
    public final ImageButton browseButton;
    public final ImageButton clearButton;
    public final android.widget.CheckBox autoStartCheckBox;
    public final ImageButton closeButton;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.CheckBox notifyCheckBox;
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final ExpandableLayout expandableLayout;
    public final ExpansionHeader expansionHeader;
    public final RelativeLayout optionsLayout;
    public final TextInputEditText sizeInput;
    public final TextInputEditText usernameInput;
    public final FixHintTextInputEditText folderInput;
    public final FixHintTextInputEditText pathInput;
    public final ImageButton folderButton;
    public final ImageButton pasteButton;
    public final AppCompatSeekBar qualitySeekBar;
    public final TextInputEditText timeoutInput;
    public final TextInputEditText urlInput;
    public final TextInputEditText passwordInput;
    public final TextInputLayout nameLayout;
    public final TextInputLayout folderLayout;
    public final TextInputLayout urlLayout;
    public final TextView errorText;
    public final TextView summaryText;
    public final CheckBox extraOptionCheckBox;
    public final Spinner spinner;

    /**
     * Fields are matched to parameters by name, so the field declaration order may differ from the
     * parameter order. Callers must still follow this exact order, because many neighbouring
     * parameters share a type (several TextInputLayout and ImageButton arguments, for example),
     * and a swap would compile yet bind the wrong widget.
     */
    public AddDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageButton browseButton
            , net.cachapa.expandablelayout.ExpandableLayout expandableLayout
            , android.widget.LinearLayout contentLayout
            , com.zanime_newapp.ui.downloadmanager.ui.customview.FixHintTextInputEditText folderInput
            , android.widget.ImageButton clearButton
            , android.widget.TextView titleText
            , com.google.android.material.textfield.TextInputEditText sizeInput
            , com.zanime_newapp.ui.downloadmanager.ui.customview.ExpansionHeader expansionHeader
            , androidx.core.widget.ContentLoadingProgressBar progressBar
            , android.widget.ImageButton closeButton
            , android.widget.TextView errorText
            , com.google.android.material.textfield.TextInputLayout nameLayout
            , com.google.android.material.textfield.TextInputLayout userNameLayout
            , com.google.android.material.textfield.TextInputLayout folderLayout
            , com.google.android.material.textfield.TextInputLayout urlLayout
            , com.google.android.material.textfield.TextInputLayout passwordLayout
            , com.google.android.material.textfield.TextInputLayout sizeLayout
            , com.google.android.material.textfield.TextInputEditText usernameInput
            , com.google.android.material.textfield.TextInputEditText timeoutInput
            , android.widget.RelativeLayout optionsLayout
            , android.widget.ImageView iconImage
            , android.widget.TextView toolbarName
            , androidx.appcompat.widget.AppCompatSeekBar qualitySeekBar
            , com.google.android.material.textfield.TextInputEditText urlInput
            , com.zanime_newapp.ui.downloadmanager.ui.customview.FixHintTextInputEditText pathInput
            , android.widget.ImageButton folderButton
            , android.widget.TextView hintText
            , android.widget.CheckBox autoStartCheckBox
            , android.widget.CheckBox notifyCheckBox
            , com.google.android.material.textfield.TextInputEditText passwordInput
            , android.widget.TextView summaryText
            , android.widget.CheckBox extraOptionCheckBox
            , android.widget.ImageButton pasteButton
            , android.widget.Spinner spinner
            , android.widget.TextView footerText
    ) {
        // Java requires this call first; it hands the binding component, root view and local field
        // count to the base class before any widget is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.browseButton = browseButton;
        this.clearButton = clearButton;
        this.autoStartCheckBox = autoStartCheckBox;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.notifyCheckBox = notifyCheckBox;
        this.progressBar = progressBar;
        this.expandableLayout = expandableLayout;
        this.expansionHeader = expansionHeader;
        this.optionsLayout = optionsLayout;
        this.sizeInput = sizeInput;
        this.usernameInput = usernameInput;
        this.folderInput = folderInput;
        this.pathInput = pathInput;
        this.folderButton = folderButton;
        this.pasteButton = pasteButton;
        this.qualitySeekBar = qualitySeekBar;
        this.timeoutInput = timeoutInput;
        this.urlInput = urlInput;
        this.passwordInput = passwordInput;
        this.nameLayout = nameLayout;
        this.folderLayout = folderLayout;
        this.urlLayout = urlLayout;
        this.errorText = errorText;
        this.summaryText = summaryText;
        this.extraOptionCheckBox = extraOptionCheckBox;
        this.spinner = spinner;
    }

    /**
     * No default is given here, so every concrete subclass must define how a new view model is
     * accepted.
     */
    public abstract void setViewModel(com.zanime_newapp.ui.downloadmanager.ui.adddownload.AddDownloadViewModel viewModel);

}
