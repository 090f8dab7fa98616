#!/bin/sh
# Stand-in browser for the tests: writes the address it was given to target/browser.txt.
echo "$1" > target/browser.txt
