/*
 * Inflates the main screen layout and looks up its five child views by ID, holding them as final
 * fields beside the ConstraintLayout root so callers get typed access without repeated lookups.
 * Both inflate overloads feed into bind, which fails fast when a view is absent. The private
 * constructor is reached only after every lookup has succeeded, so no field is ever null.
 */
package com.example.selfuninstall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.selfuninstall.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView brandText;
    public final TextView headlineText;
    public final TextView bodyText;
    public final TextView footnoteText;
    public final MaterialButton uninstallButton;

    private ActivityMainBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView brandText,
        @NonNull TextView headlineText,
        @NonNull TextView bodyText,
        @NonNull TextView footnoteText,
        @NonNull MaterialButton uninstallButton
    ) {
        this.rootView = rootView;
        this.brandText = brandText;
        this.headlineText = headlineText;
        this.bodyText = bodyText;
        this.footnoteText = footnoteText;
        this.uninstallButton = uninstallButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is built without a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The layout is always inflated unattached so that root is the layout's own root rather
        // than the parent. It is then added by hand when asked. A true attachToParent therefore
        // requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The single id variable is reused by each check so the exception message names whichever
        // lookup failed. For example, a missing footnote view yields the resource name of
        // R.id.footnoteText. Lookups run in alphabetical order of ID name, so the first absent
        // view in that order is the one reported.
        int id = R.id.bodyText;
        TextView bodyText = ViewBindings.findChildViewById(rootView, id);
        if (bodyText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = R.id.brandText;
        TextView brandText = ViewBindings.findChildViewById(rootView, id);
        if (brandText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = R.id.footnoteText;
        TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
        if (footnoteText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = R.id.headlineText;
        TextView headlineText = ViewBindings.findChildViewById(rootView, id);
        if (headlineText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        id = R.id.uninstallButton;
        MaterialButton uninstallButton = ViewBindings.findChildViewById(rootView, id);
        if (uninstallButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
        }

        // The cast assumes the layout's root element is a ConstraintLayout; any other root type
        // throws ClassCastException here.
        return new ActivityMainBinding(
            (ConstraintLayout) rootView,
            brandText,
            headlineText,
            bodyText,
            footnoteText,
            uninstallButton
        );
    }
}
