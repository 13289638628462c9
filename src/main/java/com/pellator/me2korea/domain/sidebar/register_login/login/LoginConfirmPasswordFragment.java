/*
 * Shows a screen with a password field, a confirmation field and a submit button. Clicks go to a
 * ConfirmPasswordClickListener that holds this fragment. Results come back through the
 * ConfirmPasswordView callbacks. Both callbacks show a long toast, and showMessageAndFinish also
 * closes the host activity.
 */
package com.pellator.me2korea.domain.sidebar.register_login.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.pellator.me2korea.R;
import com.pellator.me2korea.base.BaseFragment;

public class LoginConfirmPasswordFragment extends BaseFragment<ConfirmPasswordView, ConfirmPasswordPresenter> implements ConfirmPasswordView {

    EditText passwordEdit;
    EditText confirmEdit;
    Button submitButton;

    @Override
    public void showMessageAndFinish(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        // Ends the whole host activity rather than popping this fragment, so the user leaves the
        // login screens altogether.
        getActivity().finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_confirm_password, container, false);

        passwordEdit = (EditText) view.findViewById(R.id.password_password_input);
        confirmEdit = (EditText) view.findViewById(R.id.password_confirm_password_input);
        submitButton = (Button) view.findViewById(R.id.password_submit_button);
        // The listener receives the fragment itself, so the three fields above must be assigned
        // before the first click can arrive.
        submitButton.setOnClickListener(new ConfirmPasswordClickListener(this));

        return view;
    }

    @Override
    protected ConfirmPasswordPresenter createPresenter() {
        return new ConfirmPasswordPresenter();
    }
}
