// Stand-ins for the two library classes whose canonical names app/reflect/ClassNames reads (library internals;
// the classes are not identified). Nothing else is asked of them.
package app.targets

class PrimaryTarget

class SecondaryTarget
