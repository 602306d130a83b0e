{"views": [
  {"name": "lbltempcirc", "type": "Label", "left": "5%x", "top": "20%y", "width": "90%x", "height": "10%y",
   "text": "", "textSize": 16, "textColor": "#FFFFFFFF", "gravity": "CENTER", "typeface": "DEFAULT_BOLD"},
  {"name": "circularprogressbar1", "type": "CustomView", "customClass": "com.welsaria.lensify.circularprogressbar",
   "left": "30%x", "top": "32%y", "width": "40%x", "height": "40%x",
   "props": {"ForeColor": "#FFF7AE09", "BackColor": "#50FFFFFF", "TextColor": "#FFFFFFFF"}}
]}
