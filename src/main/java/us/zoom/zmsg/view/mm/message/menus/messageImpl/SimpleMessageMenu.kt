/*
 * FullMessageMenu subclass with no overrides; its FullMenuParam passes straight to the parent.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

class SimpleMessageMenu(param: FullMessageMenu.FullMenuParam) : FullMessageMenu(param)
