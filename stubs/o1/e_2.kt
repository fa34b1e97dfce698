// Stand-in for the Compose ui semantics value (library internals, obfuscated) that
// app/ui/defaults/SemanticsConfigurer sets under o1.v_2.d: its presence is the whole value.
package o1

class e_2
