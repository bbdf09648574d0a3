// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (an old alpha, not served here):
// ViewModelFactoryModules, whose nested modules the committed Hilt component installs in its
// activity and fragment components. They bind nothing: Hilt 2.40.5 itself provides the
// @HiltViewModel factories.
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {

    private ViewModelFactoryModules() {
    }

    @Module
    public abstract static class ActivityModule {
        private ActivityModule() {
        }
    }

    @Module
    public abstract static class FragmentModule {
        private FragmentModule() {
        }
    }
}
