/*
 * Extends the single-choice selector for work type, adding a company section with name and phone
 * fields that appears only for some work types. Dialog taps reach the overridden applySelection.
 * It rebuilds the container's contents for the chosen type and then stores the work type id under
 * "work_type" through setWorkTypeValue. Two preference flags, read at construction, decide which
 * company fields are visible and which hasValue checks. The current UserInfo.WorkInfo is kept in a
 * field that setWorkInfo or applyValue must fill before applySelection can change the section.
 */
package com.talmevan.android.bean.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bridge.StringCallback;

import com.talmevan.android.R;
import com.talmevan.android.bean.UserWorkType;
import com.talmevan.android.bean.account.UserInfo;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.view.CommonV2LabelEditView;
import com.talmevan.android.view.CommonV2LabelSelectorView;

import java.util.HashMap;

public class WorkInfoSection extends SingleChoiceLabelSelector {
    /**
     * Read once in the constructor from the privacy flag, so later preference changes are not
     * seen.
     */
    boolean showCompanyName = false;
    /**
     * Read once in the constructor from the agreement flag.
     */
    boolean showCompanyPhone = false;
    private ViewGroup container;
    /**
     * Inflated without attaching; the apply methods add it to container only for company work
     * types.
     */
    private View workInfoView;
    private CommonV2LabelEditView companyField;
    private CommonV2LabelEditView companyPhoneField;
    private TextFieldController companyController;
    private TextFieldController companyPhoneController;
    /**
     * Same map the parent writes "work_type" into; both field controllers also receive it, with
     * the keys "company" and "company_phone".
     */
    private HashMap userTypeCollector;

    public WorkInfoSection(CommonV2LabelSelectorView selectorView, String title, StringCallback listener, ViewGroup container, HashMap userTypeCollector) {
        // Uses the String[] constructor, so dialog taps call this class's applySelection with
        // which + 1.
        super(selectorView, title, UserWorkType.getStringArray(), listener, "work_type", userTypeCollector);
        this.container = container;

        showCompanyName = AppPreferences.getInstance().isPrivacyAccepted();

        showCompanyPhone = AppPreferences.getInstance().isAgreementAccepted();


        this.userTypeCollector = userTypeCollector;
        LayoutInflater layoutInflater = LayoutInflater.from(selectorView.getContext());
        workInfoView = layoutInflater.inflate(R.layout.view_v2_user_info_work_info, this.container, false);
        companyField = workInfoView.findViewById(R.id.user_info_work_info_company);
        companyPhoneField = workInfoView.findViewById(R.id.user_info_work_info_company_tel);

        companyController = new TextFieldController(companyField, listener, "company", this.userTypeCollector);
        companyPhoneController = new TextFieldController(companyPhoneField, listener, "company_phone", userTypeCollector);
    }

    public void setCompanyCallback(Runnable imeCallback) {
        companyController.setImeActionListener(imeCallback);
    }

    public void setCompanyPhoneCallback(Runnable imeCallback) {
        companyPhoneController.setImeActionListener(imeCallback);
    }

    private UserInfo.WorkInfo workInfo;

    /**
     * workInfo must be non-null. An id not found gives -1 and so index 0: the section is left as
     * it is, the stored work type is removed and the text is cleared. A match at index 2 gives
     * position 3.
     */
    public void setWorkInfo(UserInfo.WorkInfo workInfo) {
        this.workInfo = workInfo;
        int workTypePosition = findWorkTypePosition(workInfo.getWorkType());
        int index = workTypePosition + 1;
        applyWorkTypePosition(index);
        super.setWorkTypeValue(index);
    }

    @Override
    public Boolean hasValue() {
        // Fails when no work type is chosen. For a company work type, the base text must be
        // present and each visible company field must have a value; hidden fields are not checked.
        boolean hasValue = true;
        int workTypeId;
        int p = selectedPosition - 1;
        if (p >= 0) {
            UserWorkType workType = UserWorkType.getUserWorkTypeByPosition(p);
            workTypeId = workType.getId();
            if (isWorkTypeWithCompany(workTypeId)) {
                boolean companyNameVerify = true;
                boolean companyPhoneVerify = true;

                if (showCompanyName) {
                    Boolean companyNameValid = companyController.hasValue();
                    companyNameVerify = companyNameValid;
                }

                if (showCompanyPhone) {
                    Boolean companyPhoneValid = companyPhoneController.hasValue();
                    companyPhoneVerify = companyPhoneValid;
                }

                Boolean baseVerify = super.hasValue();
                hasValue = baseVerify && companyNameVerify && companyPhoneVerify;
            } else {
                hasValue = super.hasValue();
            }
        } else {
            hasValue = Boolean.FALSE;
        }
        return hasValue;
    }

    @Override
    public void setTextChangedCallback(Runnable textChangedCallback) {
        super.setTextChangedCallback(textChangedCallback);
    }

    /**
     * Linear search by id that returns the 0-based index of the first match, or -1.
     */
    private int findWorkTypePosition(int workTypeId) {
        UserWorkType[] workTypes = UserWorkType.getArray();
        for (int i = 0; i < workTypes.length; i++) {
            if (workTypes[i].getId() == workTypeId) {
                return i;
            }
        }
        return -1;
    }

    // Updates the company section, then stores the work type id.
    @Override
    public void applyValue(int position) {
        // Unlike applySelection, this creates a WorkInfo when none is held, so the company section
        // updates even before setWorkInfo is called.
        applyWorkType(position, null);

        super.setWorkTypeValue(position);
    }

    /**
     * A position of 0 or less only records the WorkInfo and leaves the container alone. Otherwise
     * it sets the type on the WorkInfo, removes every child from container and re-adds
     * workInfoView only for company types.
     */
    private void applyWorkType(int position, UserInfo.WorkInfo workInfo) {
        if (workInfo == null) {
            workInfo = this.workInfo;
            if (workInfo == null) {
                workInfo = new UserInfo.WorkInfo();
            }
        }
        this.workInfo = workInfo;
        int p = position - 1;
        if (p >= 0) {
            UserWorkType workType = UserWorkType.getUserWorkTypeByPosition(p);
            int typeId = workType.getId();
            workInfo.setWorkType(typeId);

            // Decide to show company section and the data.
            container.removeAllViews();
            if (isWorkTypeWithCompany(typeId)) {
                container.addView(workInfoView);
                updateCompanyFields(workInfo);
            } else {
                updateCompanyFields(null);
            }
        }
    }

    /**
     * With a WorkInfo, visible fields get its company values; with null, all fields are emptied.
     * In both cases each field is shown or hidden by its flag, and hidden fields are emptied.
     */
    private void updateCompanyFields(UserInfo.WorkInfo workInfo) {
        if (workInfo != null) {
            // set value to views
            if (showCompanyName) {
                companyController.setText(workInfo.getCompany());
                companyField.setVisibility(View.VISIBLE);
            } else {
                companyController.setText("");
                companyField.setVisibility(View.GONE);
            }
            if (showCompanyPhone) {
                companyPhoneController.setText(workInfo.getCompanyPhone());
                companyPhoneField.setVisibility(View.VISIBLE);
            } else {
                companyPhoneController.setText("");
                companyPhoneField.setVisibility(View.GONE);
            }
        } else {
            // clear value to views
            if (showCompanyName) {
                companyController.setText("");
                companyField.setVisibility(View.VISIBLE);
            } else {
                companyController.setText("");
                companyField.setVisibility(View.GONE);
            }
            if (showCompanyPhone) {
                companyPhoneController.setText("");
                companyPhoneField.setVisibility(View.VISIBLE);
            } else {
                companyPhoneController.setText("");
                companyPhoneField.setVisibility(View.GONE);
            }
        }
    }

    private boolean isWorkTypeWithCompany(int workType) {
        // True only for the PRIVATE_EMPLOYEE, PROFESSIONAL or WIRASWASTA ids, and only when at
        // least one flag is set. With both flags false, the section is never added.
        boolean isWorkTypeWithCompany = (workType == UserWorkType.PRIVATE_EMPLOYEE.getId() || workType == UserWorkType.PROFESSIONAL.getId() || workType == UserWorkType.WIRASWASTA.getId()) && (showCompanyName || showCompanyPhone);
        return isWorkTypeWithCompany;
    }

    // Updates the company section, then stores the work type id.
    @Override
    public void applySelection(int position) {
        // The section changes only when a WorkInfo is already held, but the stored id is updated
        // either way.
        applyWorkTypePosition(position);

        super.setWorkTypeValue(position);
    }

    private void applyWorkTypePosition(int position) {
        int p = position - 1;
        if (p >= 0) {
            UserWorkType workType = UserWorkType.getUserWorkTypeByPosition(p);
            int typeId = workType.getId();
            UserInfo.WorkInfo workInfo = this.workInfo;
            if (workInfo != null) {
                workInfo.setWorkType(typeId);
                // Decide to show company section and the data.
                container.removeAllViews();
                if (isWorkTypeWithCompany(typeId)) {
                    container.addView(workInfoView);
                    updateCompanyFields(this.workInfo);
                } else {
                    // Empties the fields when the section was not re-added.
                    updateCompanyFields(null);
                }
            }
        }
    }

    public void clearCompany() {
        companyController.clearFocus();
    }

    public void clearCompanyPhone() {
        companyPhoneController.clearFocus();
    }

    public View getCompanyField() {
        return companyField;
    }

    public View getCompanyPhoneField() {
        return companyPhoneField;
    }

    public boolean hasWorkInfoView() {
        // True when container has any child. The apply methods leave it holding only workInfoView
        // or nothing, so this reports whether the company section is attached.
        return container.getChildCount() > 0;
    }

    public boolean isCompanyValid() {
        return companyController.hasValue();
    }

    public boolean isCompanyShown() {
        // Combines attachment with the flag; the field's own visibility is not read.
        return hasWorkInfoView() && showCompanyName;
    }

    public boolean isCompanyPhoneValid() {
        return companyPhoneController.hasValue();
    }

    public boolean isCompanyPhoneShown() {
        return hasWorkInfoView() && showCompanyPhone;
    }

    public boolean isBaseValid() {
        // Checks only the selector text and skips the company checks of the hasValue override.
        return super.hasValue();
    }
}
