/*
 * Binds a profile info layout whose root ConstraintLayout holds ten included item layouts and a
 * Flow helper. Every included binding is registered as a child, so invalidation, pending-binding
 * checks, the lifecycle owner and rebinding all reach each of the ten. The constructor maps the
 * inflated tree into a 12-slot array, passes the slots to the superclass, registers the children
 * and then marks everything dirty. A child that reports a change through onFieldChange sets its
 * own bit in mDirtyFlags. executeBindings clears the whole mask and runs every child's pending
 * bindings, whichever bits were set. Every read and write of mDirtyFlags happens under
 * synchronized(this).
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PersonProfileInfoLayoutBindingImpl extends PersonProfileInfoLayoutBinding {

    /**
     * Lists the includes that sit under slot 0, the root. The three arrays are matched by
     * position, giving ten layout names, their target slots 1 to 10, and their layout ids. The
     * text-item and categories-list layouts appear more than once, so a single layout can back
     * several slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 12 is the total slot count and must equal the count passed to mapBindings: slot 0 is the
        // root, slots 1–10 are the includes, and slot 11 is the Flow found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"person_info_socials_item", "person_info_web_item", "person_info_text_item", "person_info_categories_list_item", "person_info_categories_list_item", "person_info_text_item", "person_info_text_item", "person_info_text_item", "person_info_text_item", "person_info_matchmaking_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.teldelor.demo.R.layout.person_info_socials_item, com.teldelor.demo.R.layout.person_info_web_item, com.teldelor.demo.R.layout.person_info_text_item, com.teldelor.demo.R.layout.person_info_categories_list_item, com.teldelor.demo.R.layout.person_info_categories_list_item, com.teldelor.demo.R.layout.person_info_text_item, com.teldelor.demo.R.layout.person_info_text_item, com.teldelor.demo.R.layout.person_info_text_item, com.teldelor.demo.R.layout.person_info_text_item, com.teldelor.demo.R.layout.person_info_matchmaking_item});
        // Maps view ids to slots for views that are looked up by id rather than included. Here
        // only the Flow uses it, at slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.content_list_flow, 11);
    }

    public PersonProfileInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[12] from the two static tables. The private
        // constructor then unpacks that array by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PersonProfileInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observed local fields and matches the cases 0–9 in onFieldChange. The
        // arguments follow the superclass parameter order, not slot order, so a wrong index here
        // binds the wrong included view or fails the cast.
        super(bindingComponent, root, 10
            , (com.teldelor.demo.databinding.PersonInfoTextItemBinding) bindings[3]
            , (com.teldelor.demo.databinding.PersonInfoTextItemBinding) bindings[7]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (com.teldelor.demo.databinding.PersonInfoTextItemBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.teldelor.demo.databinding.PersonInfoCategoriesListItemBinding) bindings[5]
            , (com.teldelor.demo.databinding.PersonInfoMatchmakingItemBinding) bindings[10]
            , (com.teldelor.demo.databinding.PersonInfoCategoriesListItemBinding) bindings[4]
            , (com.teldelor.demo.databinding.PersonInfoTextItemBinding) bindings[9]
            , (com.teldelor.demo.databinding.PersonInfoTextItemBinding) bindings[6]
            , (com.teldelor.demo.databinding.PersonInfoSocialsItemBinding) bindings[1]
            , (com.teldelor.demo.databinding.PersonInfoWebItemBinding) bindings[2]
            );
        // Attaches each included binding to this one as its container. This has to come after
        // super() has assigned the child fields.
        setContainedBinding(this.about);
        setContainedBinding(this.company);
        setContainedBinding(this.email);
        // The root container has no entry in sViewsWithIds, so mapBindings finds it by its view
        // tag. The tag is cleared once mapping is done.
        this.infoContentContainer.setTag(null);
        setContainedBinding(this.interestCategories);
        setContainedBinding(this.matchmaking);
        setContainedBinding(this.ownCategories);
        setContainedBinding(this.phone);
        setContainedBinding(this.position);
        setContainedBinding(this.socialLinks);
        setContainedBinding(this.web);
        // Stores this binding on the root view, so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // Must run last, because invalidateAll dereferences every child field that the lines above
        // set up.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x400, the one bit tied to no child, so hasPendingBindings reports
     * true before any child changes. It then invalidates all ten children and requests a single
     * rebind of this binding. Any child bits set earlier are overwritten, but executeBindings runs
     * every child anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        socialLinks.invalidateAll();
        web.invalidateAll();
        about.invalidateAll();
        ownCategories.invalidateAll();
        interestCategories.invalidateAll();
        position.invalidateAll();
        company.invalidateAll();
        email.invalidateAll();
        phone.invalidateAll();
        matchmaking.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as its own mask or any child has work, checking the children in a fixed
     * order. It returns false only when all ten are clean. The lock is held just for the mask read
     * and is not held while the children are queried.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (socialLinks.hasPendingBindings()) {
            return true;
        }
        if (web.hasPendingBindings()) {
            return true;
        }
        if (about.hasPendingBindings()) {
            return true;
        }
        if (ownCategories.hasPendingBindings()) {
            return true;
        }
        if (interestCategories.hasPendingBindings()) {
            return true;
        }
        if (position.hasPendingBindings()) {
            return true;
        }
        if (company.hasPendingBindings()) {
            return true;
        }
        if (email.hasPendingBindings()) {
            return true;
        }
        if (phone.hasPendingBindings()) {
            return true;
        }
        if (matchmaking.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        socialLinks.setLifecycleOwner(lifecycleOwner);
        web.setLifecycleOwner(lifecycleOwner);
        about.setLifecycleOwner(lifecycleOwner);
        ownCategories.setLifecycleOwner(lifecycleOwner);
        interestCategories.setLifecycleOwner(lifecycleOwner);
        position.setLifecycleOwner(lifecycleOwner);
        company.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
        phone.setLifecycleOwner(lifecycleOwner);
        matchmaking.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0–9 selects the handler for one child, and each case casts object to that
     * child's binding type. Any other id returns false, which asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePosition((com.teldelor.demo.databinding.PersonInfoTextItemBinding) object, fieldId);
            case 1 :
                return onChangeOwnCategories((com.teldelor.demo.databinding.PersonInfoCategoriesListItemBinding) object, fieldId);
            case 2 :
                return onChangePhone((com.teldelor.demo.databinding.PersonInfoTextItemBinding) object, fieldId);
            case 3 :
                return onChangeWeb((com.teldelor.demo.databinding.PersonInfoWebItemBinding) object, fieldId);
            case 4 :
                return onChangeEmail((com.teldelor.demo.databinding.PersonInfoTextItemBinding) object, fieldId);
            case 5 :
                return onChangeMatchmaking((com.teldelor.demo.databinding.PersonInfoMatchmakingItemBinding) object, fieldId);
            case 6 :
                return onChangeSocialLinks((com.teldelor.demo.databinding.PersonInfoSocialsItemBinding) object, fieldId);
            case 7 :
                return onChangeAbout((com.teldelor.demo.databinding.PersonInfoTextItemBinding) object, fieldId);
            case 8 :
                return onChangeInterestCategories((com.teldelor.demo.databinding.PersonInfoCategoriesListItemBinding) object, fieldId);
            case 9 :
                return onChangeCompany((com.teldelor.demo.databinding.PersonInfoTextItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler reacts only to BR._all, meaning the child reports that all its fields
     * changed. It ORs in that child's bit and returns true; any other fieldId returns false and
     * leaves the mask alone. For example, company reporting _all gives mDirtyFlags |= 0x200.
     */
    private boolean onChangePosition(com.teldelor.demo.databinding.PersonInfoTextItemBinding Binding, int fieldId) {
        if (fieldId == com.teldelor.demo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnCategories(com.teldelor.demo.databinding.PersonInfoCategoriesListItemBinding Binding, int fieldId) {
        if (fieldId == com.teldelor.demo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhone(com.teldelor.demo.databinding.PersonInfoTextItemBinding Binding, int fieldId) {
        if (fieldId == com.teldelor.demo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeb(com.teldelor.demo.databinding.PersonInfoWebItemBinding Binding, int fieldId) {
        if (fieldId == com.teldelor.demo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(com.teldelor.demo.databinding.PersonInfoTextItemBinding Binding, int fieldId) {
        if (fieldId == com.teldelor.demo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchmaking(com.teldelor.demo.databinding.PersonInfoMatchmakingItemBinding Binding, int fieldId) {
        if (fieldId == com.teldelor.demo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialLinks(com.teldelor.demo.databinding.PersonInfoSocialsItemBinding Binding, int fieldId) {
        if (fieldId == com.teldelor.demo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAbout(com.teldelor.demo.databinding.PersonInfoTextItemBinding Binding, int fieldId) {
        if (fieldId == com.teldelor.demo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInterestCategories(com.teldelor.demo.databinding.PersonInfoCategoriesListItemBinding Binding, int fieldId) {
        if (fieldId == com.teldelor.demo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompany(com.teldelor.demo.databinding.PersonInfoTextItemBinding Binding, int fieldId) {
        if (fieldId == com.teldelor.demo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is cleared before the children run, so a change reported while they execute sets a
     * fresh bit that survives for the next pass. The children always run in this fixed order, from
     * socialLinks to matchmaking, whatever bits were set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(socialLinks);
        executeBindingsOn(web);
        executeBindingsOn(about);
        executeBindingsOn(ownCategories);
        executeBindingsOn(interestCategories);
        executeBindingsOn(position);
        executeBindingsOn(company);
        executeBindingsOn(email);
        executeBindingsOn(phone);
        executeBindingsOn(matchmaking);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): ownCategories
        flag 2 (0x4L): phone
        flag 3 (0x8L): web
        flag 4 (0x10L): email
        flag 5 (0x20L): matchmaking
        flag 6 (0x40L): socialLinks
        flag 7 (0x80L): about
        flag 8 (0x100L): interestCategories
        flag 9 (0x200L): company
        flag 10 (0x400L): null
    flag mapping end*/
}
