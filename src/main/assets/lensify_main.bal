{"views": [
  {"name": "pnlmain", "type": "Panel", "left": "0", "top": "0", "width": "100%x", "height": "100%y", "color": "#FFFFFFFF"}
]}
