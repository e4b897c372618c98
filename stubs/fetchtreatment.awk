#!/usr/bin/awk -f
# Stand-in for the simulator toolchain's fetchtreatment.awk: prints the setting lines
# ("name value") of its input.
NF == 2
