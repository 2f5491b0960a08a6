package com.example.windowcall.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments; RxFragmentView builds on it.
 */
public abstract class BaseFragment extends Fragment {
}
