/*
 * Collects two emergency contacts (name, phone, relation), uploads them, and then either returns
 * to the caller or moves the loan application on to its next screen. Saved contacts and relation
 * choices arrive through LoanEventHandler.onContactsEvent after initData2 requests them;
 * onContactsLoaded fills the fields and the relation picker, then starts the guided form flow.
 * Text watchers, the relation picker and the phone picker all write into the shared
 * contactOne/contactTwo models and re-run isFormComplete to enable submit. When launched with
 * needUpdate, a successful upload continues through selectProduct, handleCalcLevel and
 * openNextPage via the other handler methods. The pickTarget field tells the shared relation
 * picker and phone picker which contact a result belongs to.
 */
package com.talmevan.android.ui.loan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talmevan.android.R2;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.linkman.ContactInfo;
import com.talmevan.android.bean.linkman.RelationInfo;
import com.talmevan.android.bean.loan.LoanHome;
import com.talmevan.android.bean.loan.ProductCalcLevel;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.AuthStepController;
import com.talmevan.android.controller.ContactController;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.controller.LoanController2;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.ContactListBinding;
import com.talmevan.android.event.EventLoanCanApply;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.EventTrackUtils;
import com.talmevan.android.util.IDCardValidUtils;
import com.talmevan.android.util.StringUtils2;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.util.ViewScrollUtils;
import com.talmevan.android.view.ButtonV2LabelEditView;
import com.talmevan.android.view.CommonV2LabelEditView;
import com.talmevan.android.view.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import messages.StringDecoder;
import app.loan.model.ContactRelationResult;
import app.loan.model.ProductCalcLevelResult;
import app.loan.model.ProductInfoResult;
import app.loan.model.StatusResult;

/**
 * Owns the two ContactInfo models that are sent on submit. Every input path keeps them in sync:
 * the text watchers, the relation picker and the contact picker. Validation and the guided flow
 * read these models, not the views.
 */
public class EmergencyContactListActivity extends BaseV2Activity<ContactListBinding> {

    // field ids and request codes
    public static final int FIELD_NAME_ONE = 1001;
    public static final int FIELD_NAME_TWO = 1002;
    public static final int FIELD_PHONE_ONE = 1003;
    public static final int FIELD_PHONE_TWO = 1004;
    public static final int PICK_PHONE_ONE = 1005;
    public static final int PICK_PHONE_TWO = 1006;
    public static final int REQUEST_PICK_CONTACT = 1007;

    // bottom sheet
    private BottomDialog.BottomDialogBuilder relationPicker;

    // state data
    private ContactInfo contactOne;
    private ContactInfo contactTwo;
    /**
     * Shared by the relation picker and the phone picker and overwritten by whichever was opened
     * last. The initial 1000 matches none of the target codes, so a stray result updates neither
     * contact.
     */
    private int pickTarget;

    // apply flow
    private boolean needUpdate;
    /**
     * How each phone was entered: 0 untouched, 1 after any focus change on the phone field, 2
     * after a number came from the contact picker. Copied onto the contacts on submit and passed
     * to every recordEmergencyContacts call.
     */
    private int contactOneFromType;
    private int contactTwoFromType;
    /**
     * Product hint passed by createIntentWithUpdate; applyCanApplyEvent reads it after a
     * successful upload.
     */
    private EventLoanCanApply loanCanApplyEvent;
    /**
     * Product id currently being applied for; handleCalcLevel ignores results until selectProduct
     * sets it.
     */
    private String productIdTerm;
    /**
     * Source of the user's own phone number, which neither emergency phone may equal.
     */
    private AppController userSession;

    /**
     * Created at the end of initView but only started once contacts have loaded.
     */
    private GuidedFormFlowHelper formFlow;

    private LoanEventHandler eventHandler;

    /**
     * Advance callbacks handed over by the guided flow for the two relation steps; run after a
     * relation is picked.
     */
    private Runnable relationOneCallback;
    private Runnable relationTwoCallback;

    /**
     * Only plain state is set here; the event handler is registered in initView and unregistered
     * in onDestroy.
     */
    public EmergencyContactListActivity() {
        eventHandler = new LoanEventHandler(this);
        contactOne = new ContactInfo();
        contactTwo = new ContactInfo();
        relationPicker = new BottomDialog.BottomDialogBuilder(this);
        pickTarget = 1000;
        needUpdate = false;
        contactOneFromType = 0;
        contactTwoFromType = 0;
        loanCanApplyEvent = null;
        productIdTerm = "";
    }

    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.activity_contact_list;
    }

    @Override
    protected View getTopView() { return ((ContactListBinding) binding).toolbar.getRoot(); }

    @Override
    protected void initData2() {
        // The contacts request sent here is answered through LoanEventHandler.onContactsEvent.
        super.initData2();

        clearPickerCache();
        EventController.INSTANCE.reportSimpleEvent("contact_list_page");
    }

    @Override
    protected void initView() {
        // Registering first lets result events reach this activity; the matching unregister is in
        // onDestroy.
        eventHandler.register();

        // Missing extras fall back to false and null, which is what createIntent produces.
        needUpdate = getIntent().getBooleanExtra("isNeedUpdate", false);
        loanCanApplyEvent = (EventLoanCanApply) getIntent().getSerializableExtra("eventLoanCanApply");
        userSession = AppController.getInstance();

        bindListeners();
        configureWidgets();

        // Runs after bindListeners and configureWidgets because buildFormSteps reads the bound
        // views and the approval flags.
        formFlow = new GuidedFormFlowHelper(
                this,
                ((ContactListBinding) binding).scrollView,
                buildFormSteps(),
                GuidedFormFlowHelper.AdvanceMode.STRICT);
    }

    private void bindListeners() {
        // toolbar back
        ((ContactListBinding) binding).toolbar.titleView.setText("");
        ((ContactListBinding) binding).toolbar.backView.setOnClickListener(view -> onCloseClick(view));

        // text watchers
        ((ContactListBinding) binding).name01.addEditTextWatcher(createTextWatcher(FIELD_NAME_ONE));
        ((ContactListBinding) binding).name02.addEditTextWatcher(createTextWatcher(FIELD_NAME_TWO));

        ((ContactListBinding) binding).name01.setOnFocusChangeListener((view, hasFocus) -> onNameOneFocus(view, hasFocus));
        ((ContactListBinding) binding).name02.setOnFocusChangeListener((view, hasFocus) -> onNameTwoFocus(view, hasFocus));

        // phone watchers
        ((ContactListBinding) binding).phone01.addValueTextWatcher(createTextWatcher(FIELD_PHONE_ONE));
        ((ContactListBinding) binding).phone02.addValueTextWatcher(createTextWatcher(FIELD_PHONE_TWO));

        ((ContactListBinding) binding).phone01.setValueEditInputType(InputType.TYPE_CLASS_NUMBER);
        ((ContactListBinding) binding).phone02.setValueEditInputType(InputType.TYPE_CLASS_NUMBER);

        ((ContactListBinding) binding).phone01.setValueFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Any focus change sets this, on gain or loss. It therefore also replaces a 2 left
                // by the contact picker once the field is focused again.
                contactOneFromType = 1;

                // Scrolling is posted 300 ms later on the root view instead of done right away;
                // only focus gain scrolls.
                if (hasFocus) {
                    ((ContactListBinding) binding).getRoot()
                            .postDelayed(() -> ViewScrollUtils.scrollIntoView(((ContactListBinding) binding).phone01, ((ContactListBinding) binding).getRoot()), 300);
                }
            }
        });

        ((ContactListBinding) binding).phone02.setValueFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                contactTwoFromType = 1;

                if (hasFocus) {
                    ((ContactListBinding) binding).getRoot()
                            .postDelayed(() -> ViewScrollUtils.scrollIntoView(((ContactListBinding) binding).phone02, ((ContactListBinding) binding).getRoot()), 300);
                }
            }
        });

        // relation pickers
        ((ContactListBinding) binding).relation01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bumps the base-class depth counter that later goes into recordEmergencyContacts.
                incrementDepth();

                // Sets the target the relation picker's item listener checks before the picker is
                // shown.
                pickTarget = FIELD_NAME_ONE;

                relationPicker.show();
            }
        });

        ((ContactListBinding) binding).relation02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                incrementDepth();

                pickTarget = FIELD_NAME_TWO;

                relationPicker.show();
            }
        });

        // submit button
        ((ContactListBinding) binding).submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled-state handling is left to isFormComplete, so this handler does not
                // check the form again before uploading.
                incrementDepth();

                EventController.INSTANCE.reportSimpleEvent("contact_list_commit");
                EventTrackUtils.logEvent2(EmergencyContactListActivity.this, EventTrackUtils.EVENT_CONTACTS_UPDATE);

                showLoading(false);

                List<ContactInfo> contacts = new ArrayList<>();

                // From-types are copied onto the models only at submit time, after all input paths
                // have updated the counters.
                contactOne.setFrom_type(contactOneFromType);
                contactTwo.setFrom_type(contactTwoFromType);

                // List order matters: index 0 is contact one and index 1 is contact two, the same
                // order onContactsLoaded reads them.
                contacts.add(contactOne);
                contacts.add(contactTwo);

                new ContactController().uploadContacts(EmergencyContactListActivity.this, contacts);
            }
        });

        // phone picker buttons
        ((ContactListBinding) binding).phone01.setBtnClickListener(new ButtonV2LabelEditView.OnButtonV2ClickListener() {
            @Override
            public void onButtonClick() {
                // launchPhonePicker increments depth again, so a button press adds two to the
                // counter.
                incrementDepth();

                launchPhonePicker(PICK_PHONE_ONE);
            }
        });

        ((ContactListBinding) binding).phone02.setBtnClickListener(new ButtonV2LabelEditView.OnButtonV2ClickListener() {
            @Override
            public void onButtonClick() {
                incrementDepth();

                launchPhonePicker(PICK_PHONE_TWO);
            }
        });
    }

    /**
     * Labels, hints and titles are all set to empty strings here. The two approval flags decide
     * whether each phone field offers the picker button and whether it accepts typing.
     */
    private void configureWidgets() {
        // bottom sheet
        relationPicker.setTitle("");
        // The footer button gets no listener.
        relationPicker.setFooterButton("", null);

        // field one
        ((ContactListBinding) binding).name01.setLabelText("");
        ((ContactListBinding) binding).name01.setValueEditTextHint("");
        ((ContactListBinding) binding).phone01.setLabelText("");
        ((ContactListBinding) binding).phone01.setValueEditTextHint("");
        ((ContactListBinding) binding).phone01.setValueEditInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_CLASS_PHONE);
        ((ContactListBinding) binding).relation01.setTitleText("");
        ((ContactListBinding) binding).relation01.setValueHint("");

        // field two
        ((ContactListBinding) binding).name02.setLabelText("");
        ((ContactListBinding) binding).name02.setValueEditTextHint("");
        ((ContactListBinding) binding).phone02.setLabelText("");
        ((ContactListBinding) binding).phone02.setValueEditTextHint("");
        ((ContactListBinding) binding).phone02.setValueEditInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_CLASS_PHONE);
        ((ContactListBinding) binding).relation02.setTitleText("");
        ((ContactListBinding) binding).relation02.setValueHint("");

        // phone action buttons
        boolean loanApproved = AppPreferences.getInstance().isLoanApproved();
        boolean creditApproved = AppPreferences.getInstance().isCreditApproved();

        ((ContactListBinding) binding).phone01.setBtnVisibility(loanApproved);
        ((ContactListBinding) binding).phone02.setBtnVisibility(loanApproved);

        ((ContactListBinding) binding).phone01.setValueInputEnabled(creditApproved);
        ((ContactListBinding) binding).phone02.setValueInputEnabled(creditApproved);
    }

    // ===== Build form steps =====

    private List<FormSection> buildFormSteps() {
        // Six steps in fixed order: name, phone and relation for contact one, then the same for
        // contact two. Each step passes its view, a check that reads the model, a supplier that is
        // always true, an action that activates the field, and a setter that receives the runnable
        // the flow uses to advance. Names advance on IME action; phones advance on IME action or
        // on any text change; relations advance when the stored callback runs after a pick.
        List<FormSection> steps = new ArrayList<>();

        steps.add(new FormSection(
                ((ContactListBinding) binding).name01,
                () -> isContactOneNameFilled(),
                () -> true,
                () -> focusContactOneName(),
                runnable -> setContactOneImeAction(runnable)));

        steps.add(new FormSection(
                ((ContactListBinding) binding).phone01,
                () -> isContactOnePhoneFilled(),
                () -> true,
                () -> onPhoneOneAction(),
                runnable -> setPhoneOneImeAction(runnable)));

        steps.add(new FormSection(
                ((ContactListBinding) binding).relation01,
                () -> isRelationOneSet(),
                () -> true,
                () -> clickRelationOne(),
                runnable -> setRelationOneCallback(runnable)));

        steps.add(new FormSection(
                ((ContactListBinding) binding).name02,
                () -> isContactTwoNameFilled(),
                () -> true,
                () -> focusContactTwoName(),
                runnable -> setContactTwoImeAction(runnable)));

        steps.add(new FormSection(
                ((ContactListBinding) binding).phone02,
                () -> isContactTwoPhoneFilled(),
                () -> true,
                () -> onPhoneTwoAction(),
                runnable -> setPhoneTwoImeAction(runnable)));

        steps.add(new FormSection(
                ((ContactListBinding) binding).relation02,
                () -> isRelationTwoSet(),
                () -> true,
                () -> clickRelationTwo(),
                runnable -> setRelationTwoCallback(runnable)));

        return steps;
    }

    // ===== Step focus helpers =====

    private void focusContactOneName() {
        ((ContactListBinding) binding).name01.showInput();
    }

    /**
     * The model holds trimmed text, so a name of only spaces counts as empty.
     */
    private boolean isContactOneNameFilled() {
        return !TextUtils.isEmpty(contactOne.getName());
    }

    private void setContactOneImeAction(Runnable runnable) {
        ((ContactListBinding) binding).name01.setOnImeActionListener(runnable);
    }

    /**
     * Typing takes priority: the keyboard opens when typing is allowed. Otherwise the contact
     * picker opens when the button is visible. With neither flag set, nothing happens.
     */
    private void onPhoneOneAction() {
        if (AppPreferences.getInstance().isCreditApproved()) {
            ((ContactListBinding) binding).phone01.showKeyboard();
        } else if (AppPreferences.getInstance().isLoanApproved()) {
            launchPhonePicker(PICK_PHONE_ONE);
        }
    }

    /**
     * Without typing the number can only come from the picker, so any text change in the value
     * field, such as the one onContactPicked makes, triggers the advance. This watcher is added
     * alongside the one created in bindListeners.
     */
    private void setPhoneOneImeAction(Runnable runnable) {
        if (AppPreferences.getInstance().isCreditApproved()) {
            ((ContactListBinding) binding).phone01.setOnImeActionListener(runnable);
        } else {
            ((ContactListBinding) binding).phone01.addValueTextWatcher(new PhoneWatcher(runnable));
        }
    }

    private boolean isContactOnePhoneFilled() {
        return !TextUtils.isEmpty(contactOne.getPhone());
    }

    /**
     * Reuses the click listener from bindListeners, so the guided flow sets pickTarget and opens
     * the picker exactly as a tap would.
     */
    private void clickRelationOne() {
        ((ContactListBinding) binding).relation01.performClick();
    }

    /**
     * Only the latest runnable is kept; each call replaces it.
     */
    private void setRelationOneCallback(Runnable runnable) {
        relationOneCallback = runnable;
    }

    private boolean isRelationOneSet() {
        // A relation key of 0 means no relation has been chosen; picked keys come from
        // RelationInfo.getKey.
        return contactOne.getRelation() != 0;
    }

    private void focusContactTwoName() {
        ((ContactListBinding) binding).name02.showInput();
    }

    private boolean isContactTwoNameFilled() {
        return !TextUtils.isEmpty(contactTwo.getName());
    }

    private void setContactTwoImeAction(Runnable runnable) {
        ((ContactListBinding) binding).name02.setOnImeActionListener(runnable);
    }

    private void onPhoneTwoAction() {
        if (AppPreferences.getInstance().isCreditApproved()) {
            ((ContactListBinding) binding).phone02.showKeyboard();
        } else if (AppPreferences.getInstance().isLoanApproved()) {
            launchPhonePicker(PICK_PHONE_TWO);
        }
    }

    private void setPhoneTwoImeAction(Runnable runnable) {
        if (AppPreferences.getInstance().isCreditApproved()) {
            ((ContactListBinding) binding).phone02.setOnImeActionListener(runnable);
        } else {
            ((ContactListBinding) binding).phone02.addValueTextWatcher(new PhoneWatcher(runnable));
        }
    }

    private boolean isContactTwoPhoneFilled() {
        return !TextUtils.isEmpty(contactTwo.getPhone());
    }

    private void clickRelationTwo() {
        ((ContactListBinding) binding).relation02.performClick();
    }

    private void setRelationTwoCallback(Runnable runnable) {
        relationTwoCallback = runnable;
    }

    private boolean isRelationTwoSet() {
        return contactTwo.getRelation() != 0;
    }

    // ===== Event handlers =====

    private void openNextPage(String idTerm) {
        // The final argument is 1 here and in the other success paths; onExitConfirmed passes 2.
        BehaviorRecorder.getInstance().recordEmergencyContacts(
                createTime, contactOneFromType, contactTwoFromType, depth, 1);

        // The intent returned by getNextAuthIntent is only checked for null. When another step
        // exists, this activity starts MessageApproveListActivity and stays open. Otherwise it
        // goes to ApplyPreviewActivity and finishes.
        if (AuthStepController.instance.getNextAuthIntent(this, idTerm, 0) != null) {
            startActivity(MessageApproveListActivity.intentForProduct(this, idTerm));
        } else {
            startActivity(ApplyPreviewActivity.createIntent(this, idTerm));
            finish();
        }
    }

    private void selectProduct(String productIdTerm) {
        // Null or empty ids are ignored, and productIdTerm then keeps its previous value.
        if (productIdTerm == null || productIdTerm.isEmpty()) {
            return;
        }

        // Stored so handleCalcLevel can pick this product out of the response list.
        this.productIdTerm = productIdTerm;

        showLoading(false);

        // The request takes a list, but only the one selected product is sent.
        ArrayList<String> calcLevelAProductList = new ArrayList<>();
        calcLevelAProductList.add(productIdTerm);

        LoanController2.instance.requestCalcLevelA(calcLevelAProductList);
    }

    private void handleCalcLevel(ProductCalcLevel loanResult) {
        // Results that arrive before any product was selected are dropped.
        if (productIdTerm == null || productIdTerm.isEmpty()) {
            return;
        }

        if (loanResult == null || loanResult.size() <= 0) {
            return;
        }

        // Only the first entry whose id matches is used. With no match nothing happens;
        // onCalcLevelEvent has already dismissed the loading indicator.
        for (int i = 0; i < loanResult.size(); i++) {
            LoanHome.ProductInfoBean productInfo = loanResult.get(i);

            // Objects.equals also tolerates a null id on the product.
            if (Objects.equals(productInfo.getProductIdTerm(), productIdTerm)) {
                // When the amount still has to be calculated, the user goes to the calculation
                // screen and this activity closes. Otherwise the loan is committed straight away
                // with the product's default amount, term and term unit.
                if (productInfo.isWaitCalcAmt()) {
                    startActivity(ProductCalcLevelActivity.intentFor(this, productIdTerm, productInfo.getCalcHint()));
                    finish();
                } else {
                    showLoading(false);

                    LoanController2.instance.requestCommitLoanInfo(
                            productInfo.getDefaultAmount(), productInfo.getDefaultTerm(), productInfo.getTermUnit(), productInfo.getProductIdTerm());
                }

                return;
            }
        }
    }

    private void applyCanApplyEvent() {
        // Does nothing when the activity was opened without the event extra.
        if (loanCanApplyEvent != null) {
            showLoading(false);
            selectProduct(loanCanApplyEvent.getProductIdTerm());
        }
    }

    private void onContactsLoaded(List<ContactInfo> contacts, final List<RelationInfo> relations) {
        // In update mode the blank models from the constructor are kept. Otherwise they are
        // replaced by the server's first two contacts, so the list must hold at least two entries.
        // The relation field shows the kinship text while the model keeps the loaded relation key.
        if (!needUpdate) {
            contactOne = contacts.get(0);

            ((ContactListBinding) binding).name01.setValueText(contactOne.getName());
            ((ContactListBinding) binding).phone01.setValueText(contactOne.getPhone());
            ((ContactListBinding) binding).relation01.setValueText(contactOne.getKinship());

            contactTwo = contacts.get(1);

            ((ContactListBinding) binding).name02.setValueText(contactTwo.getName());
            ((ContactListBinding) binding).phone02.setValueText(contactTwo.getPhone());
            ((ContactListBinding) binding).relation02.setValueText(contactTwo.getKinship());
        }

        // The item index i is used directly as an index into relations, so the names array must
        // follow the same order as the list.
        String[] relationNames = ContactController.getRelationNames(relations);

        relationPicker.setItems(relationNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

                // Either FIELD_NAME_ONE or FIELD_NAME_TWO is expected here, set by the relation
                // click listeners just before the picker opens; any other target changes nothing.
                if (pickTarget == FIELD_NAME_ONE) {
                    contactOne.setRelation(relations.get(i).getKey());
                    ((ContactListBinding) binding).relation01.setValueText(relations.get(i).getValue());

                    // Lets the guided flow advance to the next step once a relation is chosen.
                    if (relationOneCallback != null) {
                        relationOneCallback.run();
                    }
                } else if (pickTarget == FIELD_NAME_TWO) {
                    contactTwo.setRelation(relations.get(i).getKey());
                    ((ContactListBinding) binding).relation02.setValueText(relations.get(i).getValue());

                    if (relationTwoCallback != null) {
                        relationTwoCallback.run();
                    }
                }

                // Every relation pick records the current from-types and depth.
                BehaviorRecorder.getInstance().recordEmergencyContacts(
                        createTime, contactOneFromType, contactTwoFromType, depth, 1);

                ((ContactListBinding) binding).submitButton.setEnabled(isFormComplete());
            }
        });

        // The flow starts only after data has loaded and starts again each time this method runs.
        formFlow.start();
    }

    // ===== Phone picker =====

    private void launchPhonePicker(int requestType) {
        // Any failure while starting the picker, such as no app handling ACTION_PICK, is printed
        // and a toast is shown instead of a crash.
        try {
            incrementDepth();

            // Remembered so onContactPicked knows which contact the returned number belongs to.
            pickTarget = requestType;

            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Setting the phone content type limits the picker to phone-number entries, so the
            // returned uri points at a phone data row.
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(intent, REQUEST_PICK_CONTACT);
        } catch (Exception e) {
            e.printStackTrace();

            ToastUtils2.showToast("fail");
        }
    }

    /**
     * Reads only the first row of the picked uri. A number is accepted only when neither it nor
     * the name contains illegal characters and the number is not empty. The phone is written to
     * the model and the view; the name goes only to the view, so it reaches the model through the
     * name text watcher.
     */
    private void onContactPicked(Intent data) {
        if (data == null) {
            return;
        }

        try {
            Uri uri = data.getData();

            String[] projection = new String[]{
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
            };

            // A missing column makes getColumnIndex return -1, and getString then throws; that
            // lands in the catch below and the pick is ignored.
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

                // Rejects the whole pick and shows a toast, leaving both fields as they were.
                if (IDCardValidUtils.containsIllegalChars(phone) || IDCardValidUtils.containsIllegalChars(name)) {
                    ToastUtils.showShort(StringDecoder.decode(""));
                    return;
                }

                if (!TextUtils.isEmpty(phone)) {
                    if (pickTarget == PICK_PHONE_ONE) {
                        // Marks the number as picked; a later focus change on the phone field sets
                        // this back to 1.
                        contactOneFromType = 2;

                        contactOne.setPhone(phone);
                        ((ContactListBinding) binding).phone01.setValueText(phone);

                        // An empty display name leaves whatever name was already typed.
                        if (name != null && !name.isEmpty()) {
                            ((ContactListBinding) binding).name01.setValueText(name);
                        }
                    } else if (pickTarget == PICK_PHONE_TWO) {
                        contactTwoFromType = 2;

                        contactTwo.setPhone(phone);
                        ((ContactListBinding) binding).phone02.setValueText(phone);

                        if (name != null && !name.isEmpty()) {
                            ((ContactListBinding) binding).name02.setValueText(name);
                        }
                    }

                    ((ContactListBinding) binding).submitButton.setEnabled(isFormComplete());
                }
            }

            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearPickerCache() {
        // Only asks for the saved contacts and relations; the reply is handled in
        // onContactsLoaded.
        ContactController.instance.requestContacts();
    }

    // ===== Scrolling helpers =====

    private void onNameOneFocus(View view, boolean hasFocus) {
        // Same delayed scroll as the phone fields; focus loss does nothing.
        if (hasFocus) {
            ((ContactListBinding) binding).getRoot()
                    .postDelayed(() -> ViewScrollUtils.scrollIntoView(((ContactListBinding) binding).name01, ((ContactListBinding) binding).getRoot()), 300);
        }
    }

    private void onNameTwoFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            ((ContactListBinding) binding).getRoot()
                    .postDelayed(() -> ViewScrollUtils.scrollIntoView(((ContactListBinding) binding).name02, ((ContactListBinding) binding).getRoot()), 300);
        }
    }

    // ===== Navigation =====

    public static Intent createIntent(Context context) {
        // Opens the form with needUpdate false and no product event, so submit just finishes with
        // a result.
        return new Intent(context, EmergencyContactListActivity.class);
    }

    /**
     * The event is stored as an extra and read back with getSerializableExtra in initView.
     */
    public static Intent createIntentWithUpdate(Context context, boolean isNeedUpdate, EventLoanCanApply event) {
        return new Intent(context, EmergencyContactListActivity.class)
                .putExtra("isNeedUpdate", isNeedUpdate)
                .putExtra("eventLoanCanApply", event);
    }

    private void onCloseClick(View view) {
        // Routes the toolbar back button through onBackPressed so it shows the same confirm
        // dialog.
        incrementDepth();
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes are ignored.
        if (data != null && resultCode == RESULT_OK && requestCode == REQUEST_PICK_CONTACT) {
            onContactPicked(data);
        }
    }

    @Override
    public void onBackPressed() {
        // Never leaves directly; leaving only happens through the dialog's confirm listener. The
        // cancel button has no listener.
        incrementDepth();

        showTwoButtonDialog("", "", "", (dialog, which) -> onExitConfirmed(dialog, which), null);
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        // The dismiss is skipped when the activity is already finishing.
        if (!isFinishing() && dialog != null) {
            dialog.dismiss();
        }

        // The final argument 2 separates an exit by back from the success paths, which pass 1.
        BehaviorRecorder.getInstance().recordEmergencyContacts(
                createTime, contactOneFromType, contactTwoFromType, depth, 2);

        EventController.INSTANCE.reportEvent(EventController.emergInfoFinishBackEvent);

        // Calls the superclass, not this override, so the dialog is not shown again.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before teardown so no result event reaches a destroyed activity.
        eventHandler.unregister();

        // Reported on every destroy, whether the activity ended by submit, by back or by moving to
        // the next screen.
        EventController.INSTANCE.reportEvent(EventController.emergInfoFinishAllEvent);

        super.onDestroy();
    }

    // ===== Text watcher =====

    private boolean isFormComplete() {
        // Runs on every text change and every pick, so each keystroke also adds to depth.
        incrementDepth();

        String name01 = contactOne.getName();
        String name02 = contactTwo.getName();

        String phone01 = StringUtils2.normalizePhoneNumber(contactOne.getPhone());
        String phone02 = StringUtils2.normalizePhoneNumber(contactTwo.getPhone());

        String currentPhone = StringUtils2.normalizePhoneNumber(userSession.getUser().phone);

        boolean namesNotDuplicate = true;

        // Names are compared exactly, including case, and only when both are set.
        if (!name01.isEmpty() && !name02.isEmpty() && name01.equals(name02)) {
            namesNotDuplicate = false;
        }

        boolean isPhone01Correct = true;

        // Phones are compared after normalizePhoneNumber, and both checks run only for a non-empty
        // phone. A phone fails when it equals the user's own number or when its normalized length
        // is outside 9 to 17. For example, length 8 fails, while 9 and 17 pass.
        if (!phone01.isEmpty()) {
            if (phone01.equals(currentPhone)) {
                isPhone01Correct = false;
            } else {
                if (phone01.length() < 9 || phone01.length() > 17) {
                    isPhone01Correct = false;
                } else {
                    // The duplicate check between the two phones lives only in phone one's branch.
                    // If both normalize to the same string, phone one is marked wrong and the form
                    // is incomplete.
                    if (!phone02.isEmpty() && phone01.equals(phone02)) {
                        isPhone01Correct = false;
                    }
                }
            }
        }

        boolean isPhone02Correct = true;

        if (!phone02.isEmpty()) {
            if (phone02.equals(currentPhone)) {
                isPhone02Correct = false;
            } else if (phone02.length() < 9 || phone02.length() > 17) {
                isPhone02Correct = false;
            }
        }

        // Completeness uses the raw model values; validity uses the normalized ones. All six
        // fields must be present and all three checks must pass.
        return !TextUtils.isEmpty(contactOne.getName())
                && !TextUtils.isEmpty(contactOne.getPhone())
                && contactOne.getRelation() != 0
                && !TextUtils.isEmpty(contactTwo.getName())
                && !TextUtils.isEmpty(contactTwo.getPhone())
                && contactTwo.getRelation() != 0
                && namesNotDuplicate
                && isPhone01Correct
                && isPhone02Correct;
    }

    /**
     * The code tells the watcher which model field and view it serves. The model is updated before
     * validation because both validators read the model, not the view. Values are trimmed, so
     * leading and trailing spaces never reach the model.
     */
    private TextWatcher createTextWatcher(int requestCode) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(@Nullable Editable editable) {
                // A null editable leaves the model and the submit state unchanged.
                if (editable != null) {
                    String value = editable.toString().trim();

                    if (requestCode == FIELD_NAME_ONE) {
                        contactOne.setName(value);

                        validateNameField(((ContactListBinding) binding).name01, FIELD_NAME_ONE);
                    } else if (requestCode == FIELD_NAME_TWO) {
                        contactTwo.setName(value);

                        validateNameField(((ContactListBinding) binding).name02, FIELD_NAME_TWO);
                    } else if (requestCode == FIELD_PHONE_ONE) {
                        contactOne.setPhone(value);

                        validatePhoneField(((ContactListBinding) binding).phone01, FIELD_PHONE_ONE);
                    } else if (requestCode == FIELD_PHONE_TWO) {
                        contactTwo.setPhone(value);

                        validatePhoneField(((ContactListBinding) binding).phone02, FIELD_PHONE_TWO);
                    }

                    ((ContactListBinding) binding).submitButton.setEnabled(isFormComplete());
                }
            }
        };
    }

    private void validateNameField(CommonV2LabelEditView nameView, int fieldId) {
        // The edited field's error is cleared first. Afterwards only a duplicate puts an error
        // back, and it goes on the view that was just edited.
        if (fieldId == FIELD_NAME_ONE) {
            ((ContactListBinding) binding).name01.setError("");
        } else if (fieldId == FIELD_NAME_TWO) {
            ((ContactListBinding) binding).name02.setError("");
        }

        String name01 = contactOne.getName();
        String name02 = contactTwo.getName();

        // If contact one is "Ani" and "Ani" is then typed for contact two, name02 shows the
        // duplicate error. Changing name one to "Budi" clears both errors.
        if (!name01.isEmpty() && !name02.isEmpty() && name01.equals(name02)) {
            nameView.setError("Nama kontak darurat atau telepon kontak darurat terjadi pengulangan");
        } else {
            ((ContactListBinding) binding).name01.setError("");
            ((ContactListBinding) binding).name02.setError("");
        }
    }

    private void validatePhoneField(ButtonV2LabelEditView phoneView, int fieldId) {
        boolean isValid = true;

        String phone01 = StringUtils2.normalizePhoneNumber(contactOne.getPhone());
        String phone02 = StringUtils2.normalizePhoneNumber(contactTwo.getPhone());
        String currentPhone = StringUtils2.normalizePhoneNumber(userSession.getUser().phone);

        // Only the edited phone is checked against the user's own number and the 9 to 17 length
        // range; the other field's error is left untouched.
        if (fieldId == FIELD_PHONE_ONE) {
            ((ContactListBinding) binding).phone01.setError("");

            if (!phone01.isEmpty()) {
                if (phone01.equals(currentPhone)) {
                    phoneView.setError("Nomor kontak darurat dan nomor pengguna adalah sama,silahkan tambahkan nomor yang lain");
                    isValid = false;
                } else if (phone01.length() < 9 || phone01.length() > 17) {
                    phoneView.setError("kesalahan format nomor telepon kontak darurat");
                    isValid = false;
                }
            }
        } else if (fieldId == FIELD_PHONE_TWO) {
            ((ContactListBinding) binding).phone02.setError("");

            if (!phone02.isEmpty()) {
                if (phone02.equals(currentPhone)) {
                    phoneView.setError("Nomor kontak darurat dan nomor pengguna adalah sama,silahkan tambahkan nomor yang lain");
                    isValid = false;
                } else if (phone02.length() < 9 || phone02.length() > 17) {
                    phoneView.setError("kesalahan format nomor telepon kontak darurat");
                    isValid = false;
                }
            }
        }

        // The duplicate check runs for either field and overwrites any message set just above on
        // the same view. For example, if phone two is edited to the user's own number and phone
        // one already holds that number, the own-number error is replaced by the duplicate
        // message.
        if (!phone02.isEmpty() && !phone01.isEmpty() && phone01.equals(phone02)) {
            phoneView.setError("Nama kontak darurat atau telepon kontak darurat terjadi pengulangan");
            isValid = false;
        }

        // Both phone errors are cleared only when every check for this edit passed.
        if (isValid) {
            ((ContactListBinding) binding).phone01.setError("");
            ((ContactListBinding) binding).phone02.setError("");
        }
    }

    // Runs the guided-flow callback once a picked phone number lands in the field.
    private static final class PhoneWatcher implements TextWatcher {
        private final Runnable callback;

        PhoneWatcher(Runnable callback) {
            this.callback = callback;
        }

        @Override
        public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(@Nullable Editable editable) {
            // Fires on every change to the value text, not once, including when the field is
            // cleared.
            if (callback != null) {
                callback.run();
            }
        }
    }

    // ===== EventSubscriber inner class =====

    public static final class LoanEventHandler extends EventSubscriber {
        /**
         * Holds the activity it forwards results to; registered in initView and unregistered in
         * onDestroy. In every handler a code of 0 means success; any other code shows the event's
         * message as a toast.
         */
        private final EmergencyContactListActivity activity;

        public LoanEventHandler(EmergencyContactListActivity activity) {
            this.activity = activity;
        }

        public EmergencyContactListActivity getActivity() {
            return activity;
        }

        public void onCalcLevelEvent(ProductCalcLevelResult event) {
            // Loading is dismissed before the code is checked, so it also closes on failure.
            activity.dismissLoading();

            if (event.getCode() == 0) {
                activity.handleCalcLevel(event.getCalcLevel());
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }

        public void onContactsEvent(ContactRelationResult event) {
            // Unlike the other handlers this one does not dismiss loading. On failure it reports
            // load state 3 to the base class and the form flow is never started.
            if (event.getCode() == 0) {
                activity.onContactsLoaded(event.getContacts(), event.getRelations());
            } else {
                activity.onLoadStateChanged(3);
                ToastUtils2.showToast(event.getMsg());
            }
        }

        public void onProductEvent(ProductInfoResult event) {
            activity.dismissLoading();

            if (event.getCode() == 0) {
                // The product id comes from the event, not from the stored productIdTerm.
                activity.openNextPage(event.getProductIdTerm());
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }

        public void onApplyEvent(StatusResult event) {
            activity.dismissLoading();

            if (event.getCode() == 0) {
                // In update mode a successful upload continues into product selection and the
                // activity stays open. Otherwise the outcome is recorded and the activity closes.
                if (activity.needUpdate) {
                    activity.applyCanApplyEvent();
                } else {
                    BehaviorRecorder.getInstance().recordEmergencyContacts(
                            activity.createTime, activity.contactOneFromType, activity.contactTwoFromType, activity.depth, 1);

                    EventController.INSTANCE.reportEvent(EventController.emergInfoFinishSubmitEvent);

                    // -1 is Activity.RESULT_OK, which tells the caller the contacts were saved.
                    activity.setResult(-1);
                    activity.finish();
                }
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }
    }
}
