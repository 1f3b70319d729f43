/*
 * Abstract binding for the activity_myk_information layout, exposing twenty-one of its views as
 * final public fields. These are nine EditTexts, two ToggleButtons, two ImageViews, three
 * TextViews including btnPreview, four LinearLayouts including headerView, and a
 * LayoutBottomFormView. Static factories build the concrete binding either by inflating the layout
 * or by binding an already inflated root. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.lorvidor.fizbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;

public abstract class ActivityMykInformationBinding extends ViewDataBinding {

    @NonNull
    public final com.lorvidor.fizbot.ui.components.LayoutBottomFormView bottomFormView;
    @NonNull
    public final android.widget.TextView btnPreview;
    @NonNull
    public final android.widget.LinearLayout headerView;
    @NonNull
    public final android.widget.ImageView mykCompanyImageLogo;
    /**
     * This and the other eight EditText fields share one type, so only the parameter position in
     * the constructor decides which view each one receives.
     */
    @NonNull
    public final android.widget.EditText mykDocumentNo;
    @NonNull
    public final android.widget.EditText mykEditDateText;
    @NonNull
    public final android.widget.EditText mykIdentityNumberText;
    @NonNull
    public final android.widget.TextView mykInstitutionCode;
    @NonNull
    public final android.widget.LinearLayout mykInstitutionContainer;
    /**
     * mykInstitutionContainerEmpty and mykInstitutionContainerFilled are two distinct views held
     * next to mykInstitutionContainer; this class sets nothing on any of them.
     */
    @NonNull
    public final android.widget.LinearLayout mykInstitutionContainerEmpty;
    @NonNull
    public final android.widget.LinearLayout mykInstitutionContainerFilled;
    @NonNull
    public final android.widget.ImageView mykInstitutionLogo;
    @NonNull
    public final android.widget.TextView mykInstitutionName;
    /**
     * Nothing here links mykLevelFive and mykLevelFour; each ToggleButton keeps its own checked
     * state, and keeping the two consistent falls to the code that uses them.
     */
    @NonNull
    public final android.widget.ToggleButton mykLevelFive;
    @NonNull
    public final android.widget.ToggleButton mykLevelFour;
    @NonNull
    public final android.widget.EditText mykNationalReferenceCodeText;
    @NonNull
    public final android.widget.EditText mykNationalRevizionNumberText;
    @NonNull
    public final android.widget.EditText mykPersonelNo;
    @NonNull
    public final android.widget.EditText mykPublishDateText;
    @NonNull
    public final android.widget.EditText mykRevizionDateText;
    @NonNull
    public final android.widget.EditText mykValidityDateText;

    /**
     * The twenty-one views arrive in alphabetical field order, for example mykLevelFive before
     * mykLevelFour. Because nine parameters are EditTexts and four are LinearLayouts, an argument
     * in the wrong position still compiles and binds the wrong field.
     */
    protected ActivityMykInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.lorvidor.fizbot.ui.components.LayoutBottomFormView bottomFormView,
        android.widget.TextView btnPreview, android.widget.LinearLayout headerView,
        android.widget.ImageView mykCompanyImageLogo,
        android.widget.EditText mykDocumentNo, android.widget.EditText mykEditDateText,
        android.widget.EditText mykIdentityNumberText,
        android.widget.TextView mykInstitutionCode,
        android.widget.LinearLayout mykInstitutionContainer,
        android.widget.LinearLayout mykInstitutionContainerEmpty,
        android.widget.LinearLayout mykInstitutionContainerFilled,
        android.widget.ImageView mykInstitutionLogo,
        android.widget.TextView mykInstitutionName, android.widget.ToggleButton mykLevelFive,
        android.widget.ToggleButton mykLevelFour, android.widget.EditText mykNationalReferenceCodeText,
        android.widget.EditText mykNationalRevizionNumberText,
        android.widget.EditText mykPersonelNo, android.widget.EditText mykPublishDateText,
        android.widget.EditText mykRevizionDateText,
        android.widget.EditText mykValidityDateText) {
        // _localFieldCount is passed through unchanged, and the base class sizes its
        // observed-field tracking by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomFormView = bottomFormView;
        this.btnPreview = btnPreview;
        this.headerView = headerView;
        this.mykCompanyImageLogo = mykCompanyImageLogo;
        this.mykDocumentNo = mykDocumentNo;
        this.mykEditDateText = mykEditDateText;
        this.mykIdentityNumberText = mykIdentityNumberText;
        this.mykInstitutionCode = mykInstitutionCode;
        this.mykInstitutionContainer = mykInstitutionContainer;
        this.mykInstitutionContainerEmpty = mykInstitutionContainerEmpty;
        this.mykInstitutionContainerFilled = mykInstitutionContainerFilled;
        this.mykInstitutionLogo = mykInstitutionLogo;
        this.mykInstitutionName = mykInstitutionName;
        this.mykLevelFive = mykLevelFive;
        this.mykLevelFour = mykLevelFour;
        this.mykNationalReferenceCodeText = mykNationalReferenceCodeText;
        this.mykNationalRevizionNumberText = mykNationalRevizionNumberText;
        this.mykPersonelNo = mykPersonelNo;
        this.mykPublishDateText = mykPublishDateText;
        this.mykRevizionDateText = mykRevizionDateText;
        this.mykValidityDateText = mykValidityDateText;
    }

    @NonNull
    public static ActivityMykInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards, so this and the deprecated overload give
        // the same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMykInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root and is still reachable
        // through getRoot() on the returned binding.
        return (ActivityMykInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_myk_information, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMykInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMykInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null parent and false give a detached tree whose root layout_ attributes are ignored;
        // the caller attaches getRoot() itself.
        return (ActivityMykInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_myk_information, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMykInformationBinding bind(@NonNull View view) {
        // Forwards to the deprecated bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMykInformationBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Creates no views: the view must be the root of a tree inflated from
        // activity_myk_information for the returned binding to be this type.
        return (ActivityMykInformationBinding)bind(_bindingComponent, view, R.layout.activity_myk_information);
    }
}
