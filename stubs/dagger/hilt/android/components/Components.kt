// Stand-in for Hilt's Android component types: the generated components implement them.
package dagger.hilt.android.components

interface ActivityComponent

interface ActivityRetainedComponent

interface ViewModelComponent
